// Stand-in for DataStore's shaded protobuf AbstractMessageLite.
package androidx.datastore.preferences.protobuf;

public abstract class b_2 {
}
