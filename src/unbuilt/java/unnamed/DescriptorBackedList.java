/*
 * Wraps an IntSequence and maps its integer entries to FormatInfo objects through the formats
 * array of a TrackGroup. Position, size and index queries go straight to the source. Only
 * getCurrentItem and getItemByIndex look values up in the array, so every index the source yields
 * must lie within formats.
 */
package unnamed;

public final class DescriptorBackedList implements IntSequence {
    public final IntSequence source;
    public final TrackGroup descriptor;

    public DescriptorBackedList(IntSequence source, TrackGroup descriptor) {
        this.source = source;
        this.descriptor = descriptor;
    }

    /**
     * Compares only the sources; equals adds the descriptor check on top of this.
     */
    public final boolean sameSource(Object other) {
        if (this == other) return true;
        if (!(other instanceof DescriptorBackedList)) return false;
        DescriptorBackedList that = (DescriptorBackedList) other;
        return source.equals(that.source);
    }

    @Override
    public final FormatInfo getCurrentItem() {
        return descriptor.formats[source.getPosition()];
    }

    @Override
    public final int getPosition() {
        return source.getPosition();
    }

    @Override
    public final int size() {
        return source.size();
    }

    @Override
    public final FormatInfo getItemByIndex(int index) {
        return descriptor.formats[source.getIndexAt(index)];
    }

    @Override
    public final int getIndexAt(int index) {
        return source.getIndexAt(index);
    }

    @Override
    public final int getItemAt(int index) {
        return source.getItemAt(index);
    }

    @Override
    public final boolean equals(Object obj) {
        return sameSource(obj) && (obj instanceof DescriptorBackedList) && descriptor.equals(((DescriptorBackedList) obj).descriptor);
    }


    @Override
    public final int hashCode() {
        // Mixes both fields, matching equals, which needs both the source and the descriptor to be
        // equal.
        return 31 * source.hashCode() + descriptor.hashCode();
    }

    @Override
    public final TrackGroup getDescriptor() {
        return descriptor;
    }
}
