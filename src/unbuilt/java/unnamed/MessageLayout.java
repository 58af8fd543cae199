/*
 * Holds a message schema, an info string and an object array, and decodes an int of flags from the
 * start of info.
 */
package unnamed;

public final class MessageLayout {
    public final MessageSchemaBase schema;

    public final String info;

    public final Object[] objects;

    public final int flags;

    public MessageLayout(MessageSchemaBase schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        char flag = info.charAt(0);
        // A first char below 0xD800 (55296) is the whole flag value. Otherwise the loop gathers
        // chars of 0xD800 or more, and the first smaller char is placed, whole, above the bits
        // gathered so far.
        if (flag < 55296) {
            flags = flag;
        } else {
            // Flags spanning several chars are packed 13 bits per char
            int next = flag & 0x1fff;
            int shift = 13;
            int i = 1;
            char cx;
            while ((cx = info.charAt(i++)) >= 0xd800) {
                next |= (cx & 0x1fff) << shift;
                shift += 13;
            }
            flags = next | (cx << shift);
        }

    }

    /**
     * Bit 1 takes priority over bit 4: flags 5 gives 1, flags 4 or 6 gives 3, and flags with
     * neither bit set give 2.
     */
    public final int getFieldKind() {
        if ((flags & 1) != 0) {
            return 1;
        } else if ((flags & 4) == 4) {
            return 3;
        } else {
            return 2;
        }
    }
}
