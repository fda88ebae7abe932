/*
 * Holds five optional numeric settings as a jsii struct. Callers get a Builder from builder(), set
 * any of the values, and call build(), which passes the builder to Jsii$Proxy; the proxy copies
 * the values into final fields. A proxy can also be made from a jsii object reference, in which
 * case each property is read through Kernel.get. An unset value reads as null, $jsii$toJson leaves
 * it out, and equals and hashCode treat null as a value of its own. No property is required, so
 * nothing is checked against null at build time.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Hybrid chunking configuration.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.HybridConfig")
@software.amazon.jsii.Jsii.Proxy(HybridConfig.Jsii$Proxy.class)
public interface HybridConfig extends software.amazon.jsii.JsiiSerializable {

    /**
     * Maximum pages per chunk.
     */
    default @Nullable java.lang.Number getMaxPagesPerChunk() {
        // This default is used only by implementations that do not override it; Jsii$Proxy
        // overrides all five getters, so a proxy returns its stored field instead.
        return null;
    }

    /**
     * Overlap tokens.
     */
    default @Nullable java.lang.Number getOverlapTokens() {
        return null;
    }

    /**
     * Page count threshold.
     */
    default @Nullable java.lang.Number getPageThreshold() {
        return null;
    }

    /**
     * Target tokens per chunk.
     */
    default @Nullable java.lang.Number getTargetTokensPerChunk() {
        return null;
    }

    /**
     * Token threshold.
     */
    default @Nullable java.lang.Number getTokenThreshold() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link HybridConfig}
     */
    static Builder builder() {
        // Each call returns a new Builder, so two callers never share set values.
        return new Builder();
    }

    /**
     * A builder for {@link HybridConfig}
     */
    public static final class Builder implements software.amazon.jsii.Builder<HybridConfig> {
        /**
         * Package-private so that the Jsii$Proxy(Builder) constructor can read them directly; a
         * field never set stays null and later becomes an absent JSON property.
         */
        java.lang.Number maxPagesPerChunk;
        java.lang.Number overlapTokens;
        java.lang.Number pageThreshold;
        java.lang.Number targetTokensPerChunk;
        java.lang.Number tokenThreshold;

        /**
         * Sets the value of {@link HybridConfig#getMaxPagesPerChunk}
         * @param maxPagesPerChunk Maximum pages per chunk.
         * @return {@code this}
         */
        public Builder maxPagesPerChunk(java.lang.Number maxPagesPerChunk) {
            // Null is accepted and clears an earlier value; calling the setter twice keeps only
            // the last value.
            this.maxPagesPerChunk = maxPagesPerChunk;
            return this;
        }

        /**
         * Sets the value of {@link HybridConfig#getOverlapTokens}
         * @param overlapTokens Overlap tokens.
         * @return {@code this}
         */
        public Builder overlapTokens(java.lang.Number overlapTokens) {
            this.overlapTokens = overlapTokens;
            return this;
        }

        /**
         * Sets the value of {@link HybridConfig#getPageThreshold}
         * @param pageThreshold Page count threshold.
         * @return {@code this}
         */
        public Builder pageThreshold(java.lang.Number pageThreshold) {
            this.pageThreshold = pageThreshold;
            return this;
        }

        /**
         * Sets the value of {@link HybridConfig#getTargetTokensPerChunk}
         * @param targetTokensPerChunk Target tokens per chunk.
         * @return {@code this}
         */
        public Builder targetTokensPerChunk(java.lang.Number targetTokensPerChunk) {
            this.targetTokensPerChunk = targetTokensPerChunk;
            return this;
        }

        /**
         * Sets the value of {@link HybridConfig#getTokenThreshold}
         * @param tokenThreshold Token threshold.
         * @return {@code this}
         */
        public Builder tokenThreshold(java.lang.Number tokenThreshold) {
            this.tokenThreshold = tokenThreshold;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link HybridConfig}
         */
        @Override
        public HybridConfig build() {
            // The constructor copies the field references, so later setter calls on this builder
            // do not change an instance already built, and the builder can be reused for another
            // instance.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link HybridConfig}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements HybridConfig {
        /**
         * Set once by either constructor; null means the property was not given.
         */
        private final java.lang.Number maxPagesPerChunk;
        private final java.lang.Number overlapTokens;
        private final java.lang.Number pageThreshold;
        private final java.lang.Number targetTokensPerChunk;
        private final java.lang.Number tokenThreshold;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Used when the object already exists on the jsii side; each property is fetched once
            // here, so the getters return these stored values and do not call the kernel again.
            super(objRef);
            this.maxPagesPerChunk = Kernel.get(this, "maxPagesPerChunk", NativeType.forClass(java.lang.Number.class));
            this.overlapTokens = Kernel.get(this, "overlapTokens", NativeType.forClass(java.lang.Number.class));
            this.pageThreshold = Kernel.get(this, "pageThreshold", NativeType.forClass(java.lang.Number.class));
            this.targetTokensPerChunk = Kernel.get(this, "targetTokensPerChunk", NativeType.forClass(java.lang.Number.class));
            this.tokenThreshold = Kernel.get(this, "tokenThreshold", NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Creates the object in JSII initialization mode and copies all five builder fields
            // without any check, so every combination, including all null, is accepted.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.maxPagesPerChunk = builder.maxPagesPerChunk;
            this.overlapTokens = builder.overlapTokens;
            this.pageThreshold = builder.pageThreshold;
            this.targetTokensPerChunk = builder.targetTokensPerChunk;
            this.tokenThreshold = builder.tokenThreshold;
        }

        @Override
        public final java.lang.Number getMaxPagesPerChunk() {
            // Returns the stored field, so the value stays fixed after construction.
            return this.maxPagesPerChunk;
        }

        @Override
        public final java.lang.Number getOverlapTokens() {
            return this.overlapTokens;
        }

        @Override
        public final java.lang.Number getPageThreshold() {
            return this.pageThreshold;
        }

        @Override
        public final java.lang.Number getTargetTokensPerChunk() {
            return this.targetTokensPerChunk;
        }

        @Override
        public final java.lang.Number getTokenThreshold() {
            return this.tokenThreshold;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Properties go into the data node first; that node is then wrapped twice to form the
            // struct envelope.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Every property is optional. With none set, the data node is empty and the result is
            // {"$jsii.struct":{"fqn":"@vellefen/cdk-appmod-catalog-blueprints.HybridConfig","data":{}}}.
            if (this.getMaxPagesPerChunk() != null) {
                // Jackson turns the Number into a JSON number, so an Integer 4 is written as 4.
                data.set("maxPagesPerChunk", om.valueToTree(this.getMaxPagesPerChunk()));
            }
            if (this.getOverlapTokens() != null) {
                data.set("overlapTokens", om.valueToTree(this.getOverlapTokens()));
            }
            if (this.getPageThreshold() != null) {
                data.set("pageThreshold", om.valueToTree(this.getPageThreshold()));
            }
            if (this.getTargetTokensPerChunk() != null) {
                data.set("targetTokensPerChunk", om.valueToTree(this.getTargetTokensPerChunk()));
            }
            if (this.getTokenThreshold() != null) {
                data.set("tokenThreshold", om.valueToTree(this.getTokenThreshold()));
            }

            // The data node is placed next to the fully qualified type name, and that pair sits
            // under the "$jsii.struct" key, which marks the JSON as a struct of this type.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.HybridConfig"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Because classes are compared with getClass, only another HybridConfig.Jsii$Proxy can
            // be equal, never another HybridConfig implementation holding the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final HybridConfig.Jsii$Proxy that = (HybridConfig.Jsii$Proxy) o;

            // Two fields match when both are null or when equals holds; Number.equals depends on
            // the concrete class, so an Integer 5 and a Long 5 are not equal.
            if (this.maxPagesPerChunk != null ? !this.maxPagesPerChunk.equals(that.maxPagesPerChunk) : that.maxPagesPerChunk != null) return false;
            if (this.overlapTokens != null ? !this.overlapTokens.equals(that.overlapTokens) : that.overlapTokens != null) return false;
            if (this.pageThreshold != null ? !this.pageThreshold.equals(that.pageThreshold) : that.pageThreshold != null) return false;
            if (this.targetTokensPerChunk != null ? !this.targetTokensPerChunk.equals(that.targetTokensPerChunk) : that.targetTokensPerChunk != null) return false;
            return this.tokenThreshold != null ? this.tokenThreshold.equals(that.tokenThreshold) : that.tokenThreshold == null;
        }

        @Override
        public final int hashCode() {
            // A null field adds 0 before the next multiply by 31. For example, with only
            // overlapTokens set to Integer 2, the steps give 0, then 31*0+2 = 2, then 62, then
            // 1922, then 59582. Equal proxies get equal hashes because both methods check the same
            // five fields.
            int result = this.maxPagesPerChunk != null ? this.maxPagesPerChunk.hashCode() : 0;
            result = 31 * result + (this.overlapTokens != null ? this.overlapTokens.hashCode() : 0);
            result = 31 * result + (this.pageThreshold != null ? this.pageThreshold.hashCode() : 0);
            result = 31 * result + (this.targetTokensPerChunk != null ? this.targetTokensPerChunk.hashCode() : 0);
            result = 31 * result + (this.tokenThreshold != null ? this.tokenThreshold.hashCode() : 0);
            return result;
        }
    }
}
