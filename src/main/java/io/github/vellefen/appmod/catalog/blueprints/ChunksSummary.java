package io.github.vellefen.appmod.catalog.blueprints;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Chunks summary
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ChunksSummary")
@Jsii.Proxy(ChunksSummary.Jsii$Proxy.class)
public interface ChunksSummary extends JsiiSerializable {

    /**
     * Number of failed chunks
     */
    @NotNull Number getFailedChunks();

    /**
     * Number of successful chunks
     */
    @NotNull Number getSuccessfulChunks();

    /**
     * Total number of chunks processed
     */
    @NotNull Number getTotalChunks();

    /**
     * Total tokens processed
     */
    @Nullable default Number getTotalTokensProcessed() {
        // Optional property. Its default of null makes toJson leave the key out entirely rather
        // than write a JSON null.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ChunksSummary}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link ChunksSummary}
     */
    final class Builder implements software.amazon.jsii.Builder<ChunksSummary> {
        /**
         * The proxy's builder constructor reads these package-private fields directly. Setters
         * accept null, and nothing is checked until build().
         */
        Number failedChunks;
        Number successfulChunks;
        Number totalChunks;
        Number totalTokensProcessed;

        /**
         * Sets the value of {@link ChunksSummary#getFailedChunks}
         * @param failedChunks the value to be set. This parameter is required.
         */
        public Builder failedChunks(Number failedChunks) {
            this.failedChunks = failedChunks;
            return this;
        }

        /**
         * Sets the value of {@link ChunksSummary#getSuccessfulChunks}
         * @param successfulChunks the value to be set. This parameter is required.
         */
        public Builder successfulChunks(Number successfulChunks) {
            this.successfulChunks = successfulChunks;
            return this;
        }

        /**
         * Sets the value of {@link ChunksSummary#getTotalChunks}
         * @param totalChunks the value to be set. This parameter is required.
         */
        public Builder totalChunks(Number totalChunks) {
            this.totalChunks = totalChunks;
            return this;
        }

        /**
         * Sets the value of {@link ChunksSummary#getTotalTokensProcessed}
         * @param totalTokensProcessed the value to be set.
         */
        public Builder totalTokensProcessed(Number totalTokensProcessed) {
            this.totalTokensProcessed = totalTokensProcessed;
            return this;
        }

        /**
         * Builds the {@link ChunksSummary}.
         * @return a new instance of {@link ChunksSummary}
         */
        @Override
        public ChunksSummary build() {
            // Throws NullPointerException here if any of the three required counts was never set.
            // totalTokensProcessed may stay null.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ChunksSummary}
     */
    final class Jsii$Proxy extends JsiiObject implements ChunksSummary {
        private final Number failedChunks;
        private final Number successfulChunks;
        private final Number totalChunks;
        private final Number totalTokensProcessed;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // Values read from the kernel are stored without null checks, unlike the builder path.
            this.failedChunks = Kernel.get(this, "failedChunks", NativeType.forClass(Number.class));
            this.successfulChunks = Kernel.get(this, "successfulChunks", NativeType.forClass(Number.class));
            this.totalChunks = Kernel.get(this, "totalChunks", NativeType.forClass(Number.class));
            this.totalTokensProcessed = Kernel.get(this, "totalTokensProcessed", NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // Required values are checked in declaration order, so the message names the first
            // missing one.
            this.failedChunks = Objects.requireNonNull(builder.failedChunks, "failedChunks is required");
            this.successfulChunks = Objects.requireNonNull(builder.successfulChunks, "successfulChunks is required");
            this.totalChunks = Objects.requireNonNull(builder.totalChunks, "totalChunks is required");
            this.totalTokensProcessed = builder.totalTokensProcessed;
        }

        @Override
        public final Number getFailedChunks() {
            return this.failedChunks;
        }

        @Override
        public final Number getSuccessfulChunks() {
            return this.successfulChunks;
        }

        @Override
        public final Number getTotalChunks() {
            return this.totalChunks;
        }

        @Override
        public final Number getTotalTokensProcessed() {
            return this.totalTokensProcessed;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Required fields are always written. The optional token count is written only when
            // non-null.
            data.set("failedChunks", om.valueToTree(this.getFailedChunks()));
            data.set("successfulChunks", om.valueToTree(this.getSuccessfulChunks()));
            data.set("totalChunks", om.valueToTree(this.getTotalChunks()));
            if (this.getTotalTokensProcessed() != null) {
                data.set("totalTokensProcessed", om.valueToTree(this.getTotalTokensProcessed()));
            }

            // The payload is wrapped as {"$jsii.struct": {"fqn": ..., "data": {...}}} so the type
            // can be resolved by its fully qualified name.
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.ChunksSummary"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The classes must match exactly, so another ChunksSummary implementation never
            // compares equal, even with the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final ChunksSummary.Jsii$Proxy that = (ChunksSummary.Jsii$Proxy) o;

            // Number.equals compares the boxed type as well as the value, so Integer 3 and Long 3
            // differ. Equal counts must use the same boxed type.
            if (!failedChunks.equals(that.failedChunks)) return false;
            if (!successfulChunks.equals(that.successfulChunks)) return false;
            if (!totalChunks.equals(that.totalChunks)) return false;
            return this.totalTokensProcessed != null ? this.totalTokensProcessed.equals(that.totalTokensProcessed) : that.totalTokensProcessed == null;
        }

        @Override
        public final int hashCode() {
            // Example with Integer counts 1, 2, 3 and no token count: 1, then 31*1+2 = 33, then
            // 31*33+3 = 1026, then 31*1026+0 = 31806.
            int result = this.failedChunks.hashCode();
            result = 31 * result + (this.successfulChunks.hashCode());
            result = 31 * result + (this.totalChunks.hashCode());
            result = 31 * result + (this.totalTokensProcessed != null ? this.totalTokensProcessed.hashCode() : 0);
            return result;
        }
    }
}
