/*
 * Scores one option against selection parameters and two optional strings, then orders options by
 * those scores. The constructor fills every score field once. compareCandidates chains them in a
 * fixed order, so earlier keys outweigh later ones. priority, returned by a(), is 1 only when
 * vs6.J accepts i3 with parameter B and at least one match condition holds.
 */
package unnamed;

public final class Candidate extends oq2 implements Comparable {
    public final boolean isExact;
    public final boolean hasFlag1;
    public final boolean hasFlag2;
    public final int rank;
    public final int matchIndex;
    public final int weightScore;
    public final boolean isFeatured;
    public final int lengthScore;
    public final int distanceScore;
    public final int priority;

    public Candidate(int i, pi3 trackGroup, int i2, hq2 selectionParameters, int i3, String str, String str2) {
        super(i, trackGroup, i2);
        int matchScore;
        int matchPosition;
        this.isExact = vs6.J(i3, false);
        int i5 = this.d.e;
        cj5 preferred = selectionParameters.r;
        this.hasFlag1 = 1 == (i5 & 1);
        this.hasFlag2 = (i5 & 2) != 0;
        cj5 immutableStringList;
        // The list to search is str2 alone if given, otherwise the preferred list r, or a list
        // holding the empty string when r is empty.
        if (str2 != null) {
            immutableStringList = cj5.m(str2);
        } else if (preferred.isEmpty()) {
            immutableStringList = cj5.m("");
        } else {
            immutableStringList = preferred;
        }
        int i6 = 0;
        int i7 = 0;
        // Finds the first list entry that vq2.h scores above zero; e.g. scores 0 then 3 give rank
        // 1 and matchIndex 3. With no hit, rank is Integer.MAX_VALUE and matchIndex is 0.
        while (true) {
            if (i7 >= immutableStringList.size()) {
                matchPosition = Integer.MAX_VALUE;
                matchScore = 0;
                break;
            }
            matchScore = vq2.h(this.d, (String) immutableStringList.get(i7), false);
            if (matchScore > 0) {
                matchPosition = i7;
                break;
            } else {
                i7++;
            }
        }
        this.rank = matchPosition;
        this.matchIndex = matchScore;
        // The mask 1088 is used only when str2 is given; otherwise it is 0 and weightScore is
        // always 0.
        int i8 = str2 != null ? 1088 : 0;
        int i9 = this.d.f;
        // weightScore counts bits shared with the mask, but an exact nonzero match gives
        // Integer.MAX_VALUE; e.g. f = 64 gives 1, f = 1088 gives MAX_VALUE, and f = 0 gives 0.
        if (i9 == 0 || i9 != i8) {
            i6 = Integer.bitCount(i9 & i8);
        } else {
            i6 = Integer.MAX_VALUE;
        }
        this.weightScore = i6;
        this.isFeatured = (this.d.f & 1088) != 0;
        this.lengthScore = vq2.i(this.d, selectionParameters.s);
        // When vq2.g(str) is null, the third argument to vq2.h becomes true for this score.
        boolean lookupMissing = vq2.g(str) == null;
        int h2 = vq2.h(this.d, str, lookupMissing);
        this.distanceScore = h2;
        // z stays true if any one of these holds: a list match; an empty preferred list with
        // either a bit overlap or a lengthScore other than Integer.MAX_VALUE; flag 1; or flag 2
        // with a positive distanceScore.
        boolean z = true;
        if (matchScore <= 0 && (!preferred.isEmpty() || i6 <= 0) && (!preferred.isEmpty() || this.lengthScore == Integer.MAX_VALUE) && !this.hasFlag1 && (!this.hasFlag2 || h2 <= 0)) {
            z = false;
        }
        this.priority = vs6.J(i3, selectionParameters.B) && z ? 1 : 0;
    }

    @Override
    public final int a() {
        return this.priority;
    }

    @Override
    public final boolean b(oq2 other) {
        // Always returns false, whatever the other option is.
        return false;
    }

    public final int compareCandidates(final Candidate other) {
        boolean z = this.isExact;
        boolean z2 = other.isExact;
        // The key order is isExact, rank, matchIndex, weightScore, lengthScore, hasFlag1, hasFlag2
        // and distanceScore. rank and lengthScore use hk5.c, and hasFlag2 uses hk5.c or hk5.b
        // depending on whether this matchIndex is nonzero.
        ri5 c = ri5.a.d(z, z2).a(Integer.valueOf(this.rank), Integer.valueOf(other.rank), hk5.c).b(this.matchIndex, other.matchIndex).b(this.weightScore, other.weightScore).a(this.lengthScore, other.lengthScore, hk5.c).d(this.hasFlag1, other.hasFlag1).a(this.hasFlag2, other.hasFlag2, this.matchIndex != 0 ? hk5.c : hk5.b).b(this.distanceScore, other.distanceScore);
        // isFeatured joins the chain last, and only when this option's weightScore is 0; the other
        // option's weightScore is not checked.
        if (this.weightScore == 0) {
            c = c.c(this.isFeatured, other.isFeatured);
        }
        return c.e();
    }

    @Override
    public final int compareTo(Object other) {
        return compareCandidates((Candidate) other);
    }
}
