package bus;

/**
 * Another name of EventBus: EventDispatcher.getDefault() is EventBus.getDefault().
 */
public class EventDispatcher extends org.greenrobot.eventbus.EventBus {
}
