package app.event;

/**
 * Another name of EventBus: EventHub.getDefault() is EventBus.getDefault().
 */
public class EventHub extends org.greenrobot.eventbus.EventBus {
}
