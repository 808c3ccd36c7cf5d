/*
 * Relays TextHolder and ReadyPayload events from the Otto bus to plain listeners. The single
 * eagerly created instance registers itself through EventBusUtil when the class loads, and each
 * posted event goes to every listener in the order the listeners were added.
 */
package com.iss.innoz.app;

import com.iss.innoz.model.ReadyPayload;
import com.iss.innoz.model.TextHolder;
import com.iss.innoz.utils.EventBusUtil;
import com.squareup.otto.Subscribe;

import java.util.LinkedList;
import java.util.List;

public class EventDispatcher {
    private static EventDispatcher instance = new EventDispatcher();

    private EventDispatcher(){
        EventBusUtil.register(this);
    }

    public static EventDispatcher getInstance(){
        return instance;
    }

    /**
     * Duplicates are allowed, so a listener added twice is called twice, and remove drops only its
     * first occurrence.
     */
    private List<Listener> listeners = new LinkedList<>();

    @Subscribe
    public void dispatch(TextHolder holder){
        for (Listener listener : listeners) {
            listener.onEvent(holder);
        }
    }

    @Subscribe
    public void dispatch(ReadyPayload payload){
        for (Listener listener : listeners) {
            listener.onEvent(payload);
        }
    }

    public void addListener(Listener listener){
        listeners.add(listener);
    }
    public void removeListener(Listener listener){
        listeners.remove(listener);
    }

    public interface Listener{
        void onEvent(TextHolder holder);
        void onEvent(ReadyPayload payload);
    }

}
