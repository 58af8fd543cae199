/*
 * Wraps one non-null string, number or boolean as a value element and converts it between forms.
 * toNumber wraps text in a StringNumber without parsing it, asString renders numbers and booleans
 * as text, and toBigInteger uses a stored BigInteger, widens small integral boxes through
 * longValue, or else validates and parses the text. equals and hashCode branch on isIntegral: two
 * integral values compare exactly, two BigDecimals compare with compareTo, other number pairs
 * compare as doubles, and anything else uses the stored object's own equals and hashCode.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends ValueElement {
    /**
     * Holds the String, Number or Boolean given to one of the three constructors, each of which
     * rejects null, so it is never null afterwards.
     */
    public final Serializable value;

    public final BigInteger toBigInteger() {
        Serializable current = this.value;
        if (current instanceof BigInteger) {
            return (BigInteger) current;
        }
        // The integral types other than BigInteger are Long, Integer, Short and Byte, so longValue
        // loses nothing here.
        if (isIntegral(this)) {
            return BigInteger.valueOf(toNumber().longValue());
        }
        // Strings reach this point; for example "42" passes validateNumber and becomes BigInteger
        // 42.
        String text = asString();
        NumberParsing.validateNumber(text);
        return new BigInteger(text);
    }

    public final Number toNumber() {
        Serializable current = this.value;
        if (current instanceof Number) {
            return (Number) current;
        }
        // The string is wrapped as it stands, so malformed text only fails when the wrapper is
        // later read as a number.
        if (current instanceof String) {
            return new StringNumber((String) current);
        }
        MultiRoleCallback.throwUnsupported("Primitive is neither a number nor a string");
        return null;
    }

    public final String asString() {
        Serializable current = this.value;
        if (current instanceof String) {
            return (String) current;
        }
        if (current instanceof Number) {
            // Numbers use their own toString, so Integer 7 gives "7" and Double 7.0 gives "7.0".
            return toNumber().toString();
        }
        if (current instanceof Boolean) {
            return ((Boolean) current).toString();
        }
        throw new AssertionError("Unexpected value type: " + String.valueOf(current.getClass()));
    }

    public PrimitiveValue(String text) {
        Objects.requireNonNull(text);
        this.value = text;
    }

    public PrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public PrimitiveValue(Boolean flag) {
        Objects.requireNonNull(flag);
        this.value = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && PrimitiveValue.class == obj.getClass()) {
                PrimitiveValue other = (PrimitiveValue) obj;
                Serializable otherValue = other.value;
                // Only when both sides are whole numbers are they compared exactly as integers.
                if (!isIntegral(this) || !isIntegral(other)) {
                    Serializable ownValue = this.value;
                    // Mixed number pairs compare as doubles, so Integer 1 and Double 1.0 are
                    // equal.
                    if ((ownValue instanceof Number) && (otherValue instanceof Number)) {
                        if (ownValue instanceof BigDecimal) {
                            // compareTo ignores scale, so BigDecimal 1.0 and 1.00 are equal, which
                            // BigDecimal.equals would reject.
                            if ((otherValue instanceof BigDecimal)) {
                                return (ownValue instanceof BigDecimal ? (BigDecimal) ownValue : NumberParsing.parseBigDecimal(asString())).compareTo(otherValue instanceof BigDecimal ? (BigDecimal) otherValue : NumberParsing.parseBigDecimal(other.asString())) == 0;
                            }
                        }
                        double ownDouble = ownValue instanceof Number ? toNumber().doubleValue() : Double.parseDouble(asString());
                        double otherDouble = otherValue instanceof Number ? other.toNumber().doubleValue() : Double.parseDouble(other.asString());
                        // NaN never equals itself under ==, so it is matched explicitly to keep
                        // equals reflexive.
                        return ownDouble == otherDouble || (Double.isNaN(ownDouble) && Double.isNaN(otherDouble));
                    }
                    // With a string or boolean on either side, the stored objects decide, so
                    // String "1" does not equal Integer 1.
                    return ownValue.equals(otherValue);
                }
                Serializable ownIntegral = this.value;
                if (!(ownIntegral instanceof BigInteger)) {
                    Serializable otherIntegral = other.value;
                    if (!(otherIntegral instanceof BigInteger)) {
                        // Both sides fit in a long, so Integer 5 equals Long 5.
                        return toNumber().longValue() == other.toNumber().longValue();
                    }
                    // If either side is a BigInteger both are widened to BigInteger, so Long 5
                    // equals BigInteger 5.
                    return toBigInteger().equals(other.toBigInteger());
                }
                return toBigInteger().equals(other.toBigInteger());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long bits;
        // Integral values hash from their double value too, since equals compares an integral and a
        // decimal as doubles; NaN bits are canonical, so all NaNs hash alike.
        if (isIntegral(this)) {
            bits = Double.doubleToLongBits(toNumber().doubleValue());
        } else {
            Serializable current = this.value;
            if (!(current instanceof Number)) {
                // Strings and booleans use their own hash, matching the plain equals path above.
                return current.hashCode();
            }
            bits = Double.doubleToLongBits(toNumber().doubleValue());
        }
        // Folds the 64 bits into 32 by XOR of the high and low halves.
        return (int) ((bits >>> 32) ^ bits);
    }

    /**
     * Strings count as non-integral even when they hold digits, and so do Double, Float and
     * BigDecimal.
     */
    public static boolean isIntegral(PrimitiveValue primitiveValue) {
        Serializable current = primitiveValue.value;
        if (current instanceof Number) {
            Number number = (Number) current;
            if (number instanceof BigInteger) {
                return true;
            }
            if ((number instanceof Long) || (number instanceof Integer)) {
                return true;
            }
            if ((number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }
}
