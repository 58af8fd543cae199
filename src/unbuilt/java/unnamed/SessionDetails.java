/*
 * Immutable record of a session id, the first session id, a session index and a start timestamp.
 * One constructor serves deserialization and checks a bitmask of the fields that were read; the
 * other takes the values directly with no check. equals compares all four fields, the two strings
 * through gt0.a, and hashCode and toString cover the same four fields.
 */
package unnamed;

public final class SessionDetails {
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();

    public final String firstSessionId;

    public final String sessionId;

    public final int sessionIndex;

    public final long sessionStartTimestampUs;

    /**
     * seenFields holds one bit per field, and 15 is binary 1111, meaning all four. For example, 7
     * & 15 is 7, so bit 3 is missing and throwMissingFields runs.
     */
    public SessionDetails(int seenFields, String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        // All four fields must have been present.
        if (15 != (seenFields & 15)) {
            SerializationFailures.throwMissingFields(seenFields, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            // Lets the compiler see that this branch cannot fall through; if the helper ever
            // returned, throw null would raise a NullPointerException.
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        return gt0.a(this.sessionId, sessionDetails.sessionId) && gt0.a(this.firstSessionId, sessionDetails.firstSessionId) && this.sessionIndex == sessionDetails.sessionIndex && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        // Calls sessionId.hashCode() directly, so a null sessionId throws here even though equals
        // tolerates it through gt0.a.
        return Long.hashCode(this.sessionStartTimestampUs) + StringFormatter.combineInt(this.sessionIndex, HashCombiner.combineString(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31);
    }

    @Override
    public final String toString() {
        String id = this.sessionId;
        String firstId = this.firstSessionId;
        int index = this.sessionIndex;
        long startTimestampUs = this.sessionStartTimestampUs;
        StringBuilder sb = new StringBuilder();
        sb.append("SessionDetails(sessionId=");
        sb.append(id);
        sb.append(", firstSessionId=");
        sb.append(firstId);
        sb.append(", sessionIndex=");
        sb.append(index);
        sb.append(", sessionStartTimestampUs=");
        sb.append(startTimestampUs);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The argument order differs from the field order: index and timestamp come first, then the
     * two ids.
     */
    public SessionDetails(int sessionIndex, long sessionStartTimestampUs, String sessionId, String firstSessionId) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}
