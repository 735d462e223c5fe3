package ultronevent;

/**
 * One event a page's components send through its event handler: a type and its parameters.
 */
public class PageConfigs {
    private String mEventType;
    private Object mEventParams;

    public PageConfigs setEventType(String eventType) {
        mEventType = eventType;
        return this;
    }

    public String getEventType() {
        return mEventType;
    }

    public PageConfigs setEventParams(Object eventParams) {
        mEventParams = eventParams;
        return this;
    }

    public Object getEventParams() {
        return mEventParams;
    }
}
