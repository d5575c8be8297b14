// Stand-in for DataStore's shaded protobuf Schema.
package androidx.datastore.preferences.protobuf;

public interface a1 {
    void h(b_2 message, Object writer);

    int e(b_2 message);
}
