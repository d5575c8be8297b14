// Stand-in for Sentry's JsonObjectReader: it reads tokens from a stream reader (mode 0) or from
// values already in memory (any other mode).
package io.sentry;

import io.sentry.vendor.gson.stream.a_2;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class i1_2 {
    public int a;
    // In memory, each level of the deque is the queue of what is still to be read at that depth,
    // ending in its closing token; the bottom level holds the root value.
    public Object b;

    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    public i1_2(a_2 reader) {
        this.a = 0;
        this.b = reader;
    }

    public i1_2(Object root) {
        this.a = 1;
        LinkedList<Object> document = new LinkedList<>();
        document.add(root);
        Deque<LinkedList<Object>> levels = new ArrayDeque<>();
        levels.add(document);
        this.b = levels;
    }

    a_2 stream() {
        return (a_2) b;
    }

    LinkedList<Object> level() {
        return ((Deque<LinkedList<Object>>) b).peekLast();
    }

    public Token r0() {
        if (a == 0) {
            return Token.valueOf(stream().read(r -> r.peek()).name());
        }
        LinkedList<Object> level = level();
        if (level.isEmpty()) {
            return Token.END_DOCUMENT;
        }
        Object next = level.peek();
        if (next instanceof Token) {
            return (Token) next;
        } else if (next instanceof Map.Entry) {
            return Token.NAME;
        } else if (next instanceof Map) {
            return Token.BEGIN_OBJECT;
        } else if (next instanceof List) {
            return Token.BEGIN_ARRAY;
        } else if (next instanceof Number) {
            return Token.NUMBER;
        } else if (next instanceof Boolean) {
            return Token.BOOLEAN;
        }
        return next == null ? Token.NULL : Token.STRING;
    }

    public void h() {
        if (a == 0) {
            stream().read(r -> {
                r.beginObject();
                return null;
            });
            return;
        }
        LinkedList<Object> members = new LinkedList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) level().poll()).entrySet()) {
            members.add(entry);
            members.add(entry.getValue());
        }
        members.add(Token.END_OBJECT);
        ((Deque<LinkedList<Object>>) b).add(members);
    }

    /**
     * In memory, p() drops the current level whether or not END_OBJECT is next, while Gson's
     * endObject throws unless it is.
     */
    public void p() {
        if (a == 0) {
            stream().read(r -> {
                r.endObject();
                return null;
            });
            return;
        }
        ((Deque<LinkedList<Object>>) b).removeLast();
    }

    public void g() {
        if (a == 0) {
            stream().read(r -> {
                r.beginArray();
                return null;
            });
            return;
        }
        LinkedList<Object> elements = new LinkedList<>((List<?>) level().poll());
        elements.add(Token.END_ARRAY);
        ((Deque<LinkedList<Object>>) b).add(elements);
    }

    public String i0() {
        if (a == 0) {
            return stream().read(r -> r.nextName());
        }
        return String.valueOf(((Map.Entry<?, ?>) level().poll()).getKey());
    }

    public void j0() {
        if (a == 0) {
            stream().read(r -> {
                r.nextNull();
                return null;
            });
            return;
        }
        // Unlike Gson's nextNull, which throws unless the next token is NULL, this drops whatever
        // value is next.
        level().poll();
    }

    // Numbers are read as their text too.
    public String nextString() {
        if (a == 0) {
            return stream().read(r -> r.nextString());
        }
        // Any in-memory value, even a map, list or boolean, comes back as its String.valueOf text,
        // while Gson's nextString throws on objects, arrays, booleans and nulls.
        return String.valueOf(level().poll());
    }

    public boolean nextBoolean() {
        if (a == 0) {
            return stream().read(r -> r.nextBoolean());
        }
        return (Boolean) level().poll();
    }
}
