package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Configuration for retrieving relevant data from a vector store or knowledge base.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.RetrievalConfiguration")
@software.amazon.jsii.Jsii.Proxy(RetrievalConfiguration.Jsii$Proxy.class)
public interface RetrievalConfiguration extends software.amazon.jsii.JsiiSerializable {

    /**
     * Creates a builder for {@link RetrievalConfiguration}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * @return the number of results to return from the knowledge base.
     */
    default @org.jetbrains.annotations.Nullable Number getNumberOfResults() {
        return null;
    }

    /**
     * @return filtering to apply based on metadata attributes of sources
     */
    default @org.jetbrains.annotations.Nullable java.util.Map<String, Object> getRetrievalFilter() {
        return null;
    }

    /**
     * A builder for {@link RetrievalConfiguration}
     */
    public final static class Builder implements software.amazon.jsii.Builder<RetrievalConfiguration> {
        Number numberOfResults;
        java.util.Map<String, Object> retrievalFilter;

        /**
         * Sets the value of {@link RetrievalConfiguration#getNumberOfResults}
         * @param numberOfResults the number of results to return from the knowledge base.
         * @return {@code this}
         */
        public Builder numberOfResults(Number numberOfResults) {
            this.numberOfResults = numberOfResults;
            return this;
        }

        /**
         * Sets the value of {@link RetrievalConfiguration#getRetrievalFilter}
         * @param retrievalFilter filtering to apply based on metadata attributes of sources
         * @return {@code this}
         */
        @SuppressWarnings("unchecked")
        public Builder retrievalFilter(java.util.Map<String, ? extends Object> retrievalFilter) {
            // Unchecked cast; the map is stored as given, not copied, so later changes to the
            // caller's map show through in the built object.
            this.retrievalFilter = (java.util.Map<String, Object>)retrievalFilter;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link RetrievalConfiguration}
         */
        @Override
        public RetrievalConfiguration build() {
            // Each call returns a new object holding the builder's current values; later builder
            // changes do not affect it.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link RetrievalConfiguration}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements RetrievalConfiguration {
        private final Number numberOfResults;
        private final java.util.Map<String, Object> retrievalFilter;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Both values are read once here and kept in final fields; the getters never go back
            // to the kernel.
            this.numberOfResults = software.amazon.jsii.Kernel.get(this, "numberOfResults", software.amazon.jsii.NativeType.forClass(Number.class));
            this.retrievalFilter = software.amazon.jsii.Kernel.get(this, "retrievalFilter", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(Object.class)));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Builder path: values stay in Java fields and nothing is fetched from an existing
            // kernel object.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.numberOfResults = builder.numberOfResults;
            this.retrievalFilter = builder.retrievalFilter;
        }

        @Override
        public final Number getNumberOfResults() {
            return this.numberOfResults;
        }

        @Override
        public final java.util.Map<String, Object> getRetrievalFilter() {
            return this.retrievalFilter;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Unset properties are left out rather than written as JSON null, so an empty
            // configuration yields "data": {}.
            if (this.getNumberOfResults() != null) {
                data.set("numberOfResults", om.valueToTree(this.getNumberOfResults()));
            }
            if (this.getRetrievalFilter() != null) {
                data.set("retrievalFilter", om.valueToTree(this.getRetrievalFilter()));
            }

            // Final shape is {"$jsii.struct": {"fqn": ..., "data": {...}}}; the fqn must match the
            // one in the @Jsii annotation.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.RetrievalConfiguration"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Uses getClass, so another implementation of the interface with the same values never
            // equals this one.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Number equality follows the boxed type, so Integer 5 and Double 5.0 are not equal.
            if (this.numberOfResults != null ? !this.numberOfResults.equals(that.numberOfResults) : that.numberOfResults != null) return false;
            return this.retrievalFilter != null ? this.retrievalFilter.equals(that.retrievalFilter) : that.retrievalFilter == null;
        }

        @Override
        public final int hashCode() {
            // Example: numberOfResults = Integer 5 with no filter gives 31 * 5 + 0 = 155.
            int result = this.numberOfResults != null ? this.numberOfResults.hashCode() : 0;
            result = 31 * result + (this.retrievalFilter != null ? this.retrievalFilter.hashCode() : 0);
            return result;
        }
    }
}
