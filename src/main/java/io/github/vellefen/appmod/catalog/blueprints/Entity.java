package io.github.vellefen.appmod.catalog.blueprints;

/**
 * An entity extracted from a document.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.Entity")
@software.amazon.jsii.Jsii.Proxy(Entity.Jsii$Proxy.class)
public interface Entity extends software.amazon.jsii.JsiiSerializable {

    /**
     * Type of the entity (for example NAME, DATE, AMOUNT).
     */
    @org.jetbrains.annotations.NotNull java.lang.String getType();

    /**
     * Value of the entity.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getValue();

    /**
     * Index of the chunk the entity was found in.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Number getChunkIndex() {
        return null;
    }

    /**
     * Page the entity was found on.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Number getPage() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link Entity}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link Entity}
     */
    public static final class Builder implements software.amazon.jsii.Builder<Entity> {
        java.lang.String type;
        java.lang.String value;
        java.lang.Number chunkIndex;
        java.lang.Number page;

        /**
         * Sets the value of {@link Entity#getType}
         * @param type Type of the entity (for example NAME, DATE, AMOUNT). This parameter is required.
         * @return {@code this}
         */
        public Builder type(java.lang.String type) {
            this.type = type;
            return this;
        }

        /**
         * Sets the value of {@link Entity#getValue}
         * @param value Value of the entity. This parameter is required.
         * @return {@code this}
         */
        public Builder value(java.lang.String value) {
            this.value = value;
            return this;
        }

        /**
         * Sets the value of {@link Entity#getChunkIndex}
         * @param chunkIndex Index of the chunk the entity was found in.
         * @return {@code this}
         */
        public Builder chunkIndex(java.lang.Number chunkIndex) {
            this.chunkIndex = chunkIndex;
            return this;
        }

        /**
         * Sets the value of {@link Entity#getPage}
         * @param page Page the entity was found on.
         * @return {@code this}
         */
        public Builder page(java.lang.Number page) {
            this.page = page;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link Entity}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public Entity build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link Entity}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements Entity {
        private final java.lang.String type;
        private final java.lang.String value;
        private final java.lang.Number chunkIndex;
        private final java.lang.Number page;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.type = software.amazon.jsii.Kernel.get(this, "type", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.value = software.amazon.jsii.Kernel.get(this, "value", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.chunkIndex = software.amazon.jsii.Kernel.get(this, "chunkIndex", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.page = software.amazon.jsii.Kernel.get(this, "page", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.type = java.util.Objects.requireNonNull(builder.type, "type is required");
            this.value = java.util.Objects.requireNonNull(builder.value, "value is required");
            this.chunkIndex = builder.chunkIndex;
            this.page = builder.page;
        }

        @Override
        public final java.lang.String getType() {
            return this.type;
        }

        @Override
        public final java.lang.String getValue() {
            return this.value;
        }

        @Override
        public final java.lang.Number getChunkIndex() {
            return this.chunkIndex;
        }

        @Override
        public final java.lang.Number getPage() {
            return this.page;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("type", om.valueToTree(this.getType()));
            data.set("value", om.valueToTree(this.getValue()));
            if (this.getChunkIndex() != null) {
                data.set("chunkIndex", om.valueToTree(this.getChunkIndex()));
            }
            if (this.getPage() != null) {
                data.set("page", om.valueToTree(this.getPage()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.Entity"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Entity.Jsii$Proxy that = (Entity.Jsii$Proxy) o;

            if (!(this.type.equals(that.type))) return false;
            if (!(this.value.equals(that.value))) return false;
            if (this.chunkIndex != null ? !this.chunkIndex.equals(that.chunkIndex) : that.chunkIndex != null) return false;
            return this.page != null ? this.page.equals(that.page) : that.page == null;
        }

        @Override
        public final int hashCode() {
            int result = this.type.hashCode();
            result = 31 * result + this.value.hashCode();
            result = 31 * result + (this.chunkIndex != null ? this.chunkIndex.hashCode() : 0);
            result = 31 * result + (this.page != null ? this.page.hashCode() : 0);
            return result;
        }
    }
}
