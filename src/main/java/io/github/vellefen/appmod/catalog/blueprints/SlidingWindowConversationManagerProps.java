package io.github.vellefen.appmod.catalog.blueprints;

/**
 * @stability deprecated
 */
@Deprecated
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.SlidingWindowConversationManagerProps")
@software.amazon.jsii.Jsii.Proxy(SlidingWindowConversationManagerProps.Jsii$Proxy.class)
public interface SlidingWindowConversationManagerProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Creates a builder for {@link SlidingWindowConversationManagerProps}
     */
    @Deprecated
    static Builder builder() {
        return new Builder();
    }

    /**
     * @return the number of recent conversation messages to keep.
     * @stability deprecated
     */
    @Deprecated
    default @org.jetbrains.annotations.Nullable java.lang.Number getWindowSize() {
        // Optional; null when not set.
        return null;
    }

    /**
     * A builder for {@link SlidingWindowConversationManagerProps}
     */
    @Deprecated
    public final static class Builder implements software.amazon.jsii.Builder<SlidingWindowConversationManagerProps> {
        /**
         * Package-private so Jsii$Proxy(Builder) can read it directly.
         */
        java.lang.Number windowSize;

        /**
         * Sets the value of {@link SlidingWindowConversationManagerProps#getWindowSize}
         * @param windowSize the number of recent conversation messages to keep.
         * @return {@code this}
         */
        @Deprecated
        public Builder windowSize(java.lang.Number windowSize) {
            this.windowSize = windowSize;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link SlidingWindowConversationManagerProps}
         */
        @Override
        @Deprecated
        public SlidingWindowConversationManagerProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link SlidingWindowConversationManagerProps}
     */
    @Deprecated
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements SlidingWindowConversationManagerProps {
        private final java.lang.Number windowSize;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Read once from the kernel and kept in a final field.
            this.windowSize = software.amazon.jsii.Kernel.get(this, "windowSize", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.windowSize = builder.windowSize;
        }

        @Override
        public final java.lang.Number getWindowSize() {
            return this.windowSize;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Omitted when null, leaving "data": {}.
            if (this.getWindowSize() != null) {
                data.set("windowSize", om.valueToTree(this.getWindowSize()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Must match the fqn in this type's @Jsii annotation.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.SlidingWindowConversationManagerProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Type-sensitive: Integer 10 and Long 10 are not equal.
            return this.windowSize != null ? this.windowSize.equals(that.windowSize) : that.windowSize == null;
        }

        @Override
        public final int hashCode() {
            // Just the window size's hash, or 0 when unset; Integer 10 gives 10.
            int result = this.windowSize != null ? this.windowSize.hashCode() : 0;
            return result;
        }
    }
}
