/*
 * Marks an object that a StringChannel keeps under a name.
 */
package channel;

public interface Subscriber {
}
