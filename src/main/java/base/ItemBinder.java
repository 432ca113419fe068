package base;

/**
 * Another name of the row binder baseadapter.ItemBinder.
 */
public interface ItemBinder extends baseadapter.ItemBinder {
}
