// Stand-in for Flutter's BasicMessageChannel.Reply.
package p9;

public interface c_2<T> {
    void h(T message);
}
