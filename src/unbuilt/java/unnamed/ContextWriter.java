/*
 * Appends key=value pairs to a caller's StringBuilder inside one section opened by "[CONTEXT ".
 * The first call opens the section. It puts a newline before it when the existing text is over
 * 1000 chars or already contains a newline, a space for other non-empty text, and nothing for
 * empty text. Later calls only add a space between pairs. Boxed numbers and booleans are printed
 * bare; other values are quoted, with unsafe characters escaped.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextWriter {

    /**
     * Matched by exact getClass(), so Character or any other class prints quoted.
     */
    public static final HashSet PRIMITIVE_WRAPPERS = new HashSet<>(Arrays.asList(
            Boolean.class,
            Byte.class,
            Short.class,
            Integer.class,
            Long.class,
            Float.class,
            Double.class));

    public final StringBuilder builder;
    /**
     * Once true, later calls on this writer skip the header and only add a separating space.
     */
    public boolean contextStarted = false;

    public ContextWriter(StringBuilder builder) {
        this.builder = builder;
    }

    public final void appendContext(Object value, String key) {
        if (contextStarted) {
            builder.append(' ');
        } else {
            if (builder.length() > 0) {
                builder.append(builder.length() > 1000 || builder.indexOf("\n") != -1 ? '\n' : ' ');
            }
            builder.append("[CONTEXT ");
            contextStarted = true;
        }

        builder.append(key).append('=');
        if (value == null) {
            builder.append(true);
        } else if (PRIMITIVE_WRAPPERS.contains(value.getClass())) {
            builder.append(value);
        } else {
            builder.append('"');
            String text = value.toString();
            int i = 0;
            // Copies each run of safe characters in one append, then handles the character that
            // ended the run; i always points just past the last character handled. For example,
            // text a<tab>b gives a, then a backslash and t, then b.
            while (true) {
                int nextUnsafeChar = indexOfUnsafeChar(i, text);
                if (nextUnsafeChar == -1) {
                    break;
                }
                builder.append(text, i, nextUnsafeChar);
                i = nextUnsafeChar + 1;
                char unsafeChar = text.charAt(nextUnsafeChar);
                switch (unsafeChar) {
                    case '\r':
                        unsafeChar = 'r';
                        break;
                    case '\t':
                        unsafeChar = 't';
                        break;
                    case '\n':
                        unsafeChar = 'n';
                        break;
                    case '"':
                    case '\\':
                        break;
                    default:
                        // Other control characters become U+FFFD without a backslash; continue
                        // skips the escape appends below.
                        builder.append('\ufffd');
                        continue;
                }

                builder.append("\\");
                builder.append(unsafeChar);
            }
            builder.append(text, i, text.length()).append('"');
        }
    }

    public static int indexOfUnsafeChar(int start, String text) {
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            // Below 0x20 covers control characters such as tab and newline; 0x22 is the double
            // quote and 0x5C the backslash.
            if (c < 0x20 || c == 0x22 || c == 0x5C) return i;
        }
        return -1;
    }
}
