/*
 * Declares a registry of Subscriber objects keyed by name, with add, remove and lookup.
 */
package app.bridge;

import channel.Subscriber;

public interface StringChannel {

    void unregister(String name);

    void register(String name, Subscriber subscriber);

    boolean contains(String name);
}
