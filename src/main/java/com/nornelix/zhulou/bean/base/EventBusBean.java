/*
 * A serializable event envelope that pairs an EventTag, which names what happened, with an
 * optional payload of any type T. Receivers can switch on getTag and then read getData with the
 * type that tag implies.
 */
package com.nornelix.zhulou.bean.base;

import java.io.Serializable;

public class EventBusBean<T> implements Serializable {
    private EventTag mTag;
    private T mT;

    /**
     * Leaves the payload null, for events where the tag alone carries the meaning.
     */
    public EventBusBean(EventTag tag){
        this.mTag = tag;
    }

    public EventBusBean(EventTag tag, T t){
        this.mTag = tag;
        this.mT = t;
    }

    public EventTag getTag() {
        return mTag;
    }

    public void setTag(EventTag tag) {
        this.mTag = tag;
    }

    public T getData() {
        return mT;
    }

    public void setData(T t) {
        this.mT = t;
    }
}
