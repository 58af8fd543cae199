/*
 * Holds a message in the style of generated protocol buffer lite code: an int count, an optional
 * ConfigMessage and six byte-string fields. Its default instance is registered statically so
 * parseFrom and newBuilder can start from it, and the runtime obtains schema info, new instances
 * and builders through dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class ConfigProto2 extends ProtoMessage {
   public static final int DEFAULT_FLAG = 0;
   /**
    * Registered in the static block; parseFrom, newBuilder and the builder case of dynamicMethod
    * all start from this instance.
    */
   private static final ConfigProto2 DEFAULT_INSTANCE = new ConfigProto2();
   private int presenceBits;
   private int count;
   private ConfigMessage config;
   private ProtoBytes keyBytes;
   private ProtoBytes valueBytes;
   private ProtoBytes tagBytes;
   private ProtoBytes hashBytes;
   private ProtoBytes saltBytes;
   private ProtoBytes tokenBytes;

   static {
      ProtoMessage.registerDefaultInstance(ConfigProto2.class, DEFAULT_INSTANCE);
   }

   public ConfigProto2() {
      // All six byte fields start as the shared empty value and the setters reject null, so their
      // getters never return null.
      ProtoBytes emptyBytes = ProtoBytes.EMPTY;
      this.keyBytes = emptyBytes;
      this.valueBytes = emptyBytes;
      this.tagBytes = emptyBytes;
      this.hashBytes = emptyBytes;
      this.saltBytes = emptyBytes;
      this.tokenBytes = emptyBytes;
   }

   public static ConfigProto2 parseFrom(final ProtoBytes bytes, final ProtoExtensions extensions) {
      return (ConfigProto2)ProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
   }

   public static ConfigProto2Builder newBuilder() {
      return (ConfigProto2Builder)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * When config was never set the getter substitutes ConfigMessage's default instance instead of
    * returning null.
    */
   public final ConfigMessage getConfig() {
      ConfigMessage current = this.config;
      ConfigMessage result = current;
      if (current == null) {
         result = ConfigMessage.getDefaultInstance();
      }

      return result;
   }

   public final ProtoBytes getKeyBytes() {
      return this.keyBytes;
   }

   public final void setKeyBytes(final LiteralBytes value) {
      Objects.requireNonNull(value);
      this.keyBytes = value;
   }

   public final ProtoBytes getValueBytes() {
      return this.valueBytes;
   }

   public final void setValueBytes(final LiteralBytes value) {
      Objects.requireNonNull(value);
      this.valueBytes = value;
   }

   public final ProtoBytes getTagBytes() {
      return this.tagBytes;
   }

   public final void setTagBytes(final LiteralBytes value) {
      Objects.requireNonNull(value);
      this.tagBytes = value;
   }

   public final ProtoBytes getHashBytes() {
      return this.hashBytes;
   }

   public final void setHashBytes(final LiteralBytes value) {
      Objects.requireNonNull(value);
      this.hashBytes = value;
   }

   public final ProtoBytes getSaltBytes() {
      return this.saltBytes;
   }

   public final void setSaltBytes(final LiteralBytes value) {
      Objects.requireNonNull(value);
      this.saltBytes = value;
   }

   public final ProtoBytes getTokenBytes() {
      return this.tokenBytes;
   }

   public final void setTokenBytes(final LiteralBytes value) {
      Objects.requireNonNull(value);
      this.tokenBytes = value;
   }

   /**
    * count has no presence bit, so zero and unset cannot be told apart.
    */
   public final void setCount(final int value) {
      this.count = value;
   }

   public final int getCount() {
      return this.count;
   }

   public final void setConfig(final ConfigMessage value) {
      this.config = value;
      // Bit 0 of presenceBits records that config was set.
      this.presenceBits |= 1;
   }

   @Override
   public final Object dynamicMethod(final int method, final ProtoMessage other) {
      int ordinal = FieldTypeHelper.toOrdinal(method);
      if (ordinal != 2) {
         if (ordinal != 3) {
            if (ordinal != 4) {
               return null;
            } else {
               return new ConfigProto2Builder(DEFAULT_INSTANCE);
            }
         } else {
            return new ConfigProto2();
         }
      } else {
         Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
   }
}
