package io.github.vellefen.appmod.catalog.blueprints;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Configuration for fixed-pages chunking.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.FixedPagesConfig")
@Jsii.Proxy(FixedPagesConfig.Jsii$Proxy.class)
public interface FixedPagesConfig extends JsiiSerializable {

    /**
     * Number of pages per chunk.
     */
    default @Nullable Number getChunkSize() {
        // Every field here is optional and defaults to null. No value range is checked on either
        // the builder path or the kernel path.
        return null;
    }

    /**
     * Number of overlapping pages between chunks.
     */
    default @Nullable Number getOverlapPages() {
        return null;
    }

    /**
     * Page threshold for chunking.
     */
    default @Nullable Number getPageThreshold() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link FixedPagesConfig}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link FixedPagesConfig}
     */
    final class Builder implements software.amazon.jsii.Builder<FixedPagesConfig> {
        Number chunkSize;
        Number overlapPages;
        Number pageThreshold;

        /**
         * Sets the value of {@link FixedPagesConfig#getChunkSize}
         * @param chunkSize Number of pages per chunk.
         * @return {@code this}
         */
        public Builder chunkSize(Number chunkSize) {
            this.chunkSize = chunkSize;
            return this;
        }

        /**
         * Sets the value of {@link FixedPagesConfig#getOverlapPages}
         * @param overlapPages Number of overlapping pages between chunks.
         * @return {@code this}
         */
        public Builder overlapPages(Number overlapPages) {
            this.overlapPages = overlapPages;
            return this;
        }

        /**
         * Sets the value of {@link FixedPagesConfig#getPageThreshold}
         * @param pageThreshold Page threshold for chunking.
         * @return {@code this}
         */
        public Builder pageThreshold(Number pageThreshold) {
            this.pageThreshold = pageThreshold;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link FixedPagesConfig}
         */
        @Override
        public FixedPagesConfig build() {
            // Never throws: an empty builder gives a config with all three fields null.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link FixedPagesConfig}
     */
    final class Jsii$Proxy extends JsiiObject implements FixedPagesConfig {
        private final Number chunkSize;
        private final Number overlapPages;
        private final Number pageThreshold;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Each property is read once into a final field, and a missing property stays null.
            super(objRef);
            this.chunkSize = Kernel.get(this, "chunkSize", NativeType.forClass(Number.class));
            this.overlapPages = Kernel.get(this, "overlapPages", NativeType.forClass(Number.class));
            this.pageThreshold = Kernel.get(this, "pageThreshold", NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Values are copied as given, with no check that overlapPages is smaller than
            // chunkSize or that any value is positive.
            super(JsiiObject.InitializationMode.JSII);
            this.chunkSize = builder.chunkSize;
            this.overlapPages = builder.overlapPages;
            this.pageThreshold = builder.pageThreshold;
        }

        @Override
        public final Number getChunkSize() {
            return this.chunkSize;
        }

        @Override
        public final Number getOverlapPages() {
            return this.overlapPages;
        }

        @Override
        public final Number getPageThreshold() {
            return this.pageThreshold;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Only non-null fields are written. An empty config therefore serializes its data as
            // {}, and chunkSize 10 alone gives {"chunkSize": 10}.
            if (this.getChunkSize() != null) {
                data.set("chunkSize", om.valueToTree(this.getChunkSize()));
            }
            if (this.getOverlapPages() != null) {
                data.set("overlapPages", om.valueToTree(this.getOverlapPages()));
            }
            if (this.getPageThreshold() != null) {
                data.set("pageThreshold", om.valueToTree(this.getPageThreshold()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.FixedPagesConfig"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // An exact class match is required, so another FixedPagesConfig implementation is
            // never equal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Nulls compare equal to each other. Numbers compare with Number.equals, so Integer 5
            // and Long 5 differ.
            if (this.chunkSize != null ? !this.chunkSize.equals(that.chunkSize) : that.chunkSize != null) return false;
            if (this.overlapPages != null ? !this.overlapPages.equals(that.overlapPages) : that.overlapPages != null) return false;
            return this.pageThreshold != null ? this.pageThreshold.equals(that.pageThreshold) : that.pageThreshold == null;
        }

        @Override
        public final int hashCode() {
            // With all fields null the hash is 0. Each field is folded in with factor 31, in the
            // same order equals checks them.
            int result = this.chunkSize != null ? this.chunkSize.hashCode() : 0;
            result = 31 * result + (this.overlapPages != null ? this.overlapPages.hashCode() : 0);
            result = 31 * result + (this.pageThreshold != null ? this.pageThreshold.hashCode() : 0);
            return result;
        }
    }
}
