/*
 * An immutable event carrying an int type and one KeyValue pair.
 */
package unnamed;

public class KeyValueEvent {
    public final int type;
    public final KeyValue data;

    public KeyValueEvent(int type, KeyValue data) {
        this.type = type;
        this.data = data;
    }
}
