package io.github.vellefen.appmod.catalog.blueprints;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Result of document chunk entity extraction.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ChunkProcessingResult")
@software.amazon.jsii.Jsii.Proxy(ChunkProcessingResult.Jsii$Proxy.class)
public interface ChunkProcessingResult extends software.amazon.jsii.JsiiSerializable {

    /**
     * Extracted entities.
     */
    @NotNull List<Entity> getEntities();

    /**
     * @return a {@link Builder} of {@link ChunkProcessingResult}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ChunkProcessingResult}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ChunkProcessingResult> {
        List<Entity> entities;

        /**
         * Sets the value of {@link ChunkProcessingResult#getEntities}
         * @param entities Extracted entities. This parameter is required.
         * @return {@code this}
         */
        @SuppressWarnings("unchecked")
        public Builder entities(List<? extends Entity> entities) {
            // The cast only changes the static type, so the caller's own list is stored. Later
            // changes to that list show up in getEntities, equals and hashCode.
            this.entities = (List<Entity>)entities;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ChunkProcessingResult}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ChunkProcessingResult build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ChunkProcessingResult}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ChunkProcessingResult {

        private final List<Entity> entities;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // The kernel value is read as a list whose elements are Entity, and it is kept once in
            // a final field.
            this.entities = software.amazon.jsii.Kernel.get(this, "entities", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(Entity.class)));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         * @param builder Builder used to create this instance.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Only null is rejected here. An empty list is accepted and means that no entities
            // were extracted.
            this.entities = java.util.Objects.requireNonNull(builder.entities, "entities is required");
        }

        @Override
        public final List<Entity> getEntities() {
            return this.entities;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // The list is always written, and an empty list becomes an empty JSON array, not a
            // missing key.
            data.set("entities", om.valueToTree(this.getEntities()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.ChunkProcessingResult"));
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

            // List equality checks the elements one by one and in order, so the same entities in a
            // different order make unequal results.
            return this.entities.equals(that.entities);
        }

        @Override
        public final int hashCode() {
            // The hash is the list's own hash, so it changes whenever the caller later modifies
            // the stored list.
            int result = this.entities.hashCode();
            return result;
        }
    }
}
