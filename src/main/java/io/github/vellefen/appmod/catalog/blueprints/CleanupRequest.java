package io.github.vellefen.appmod.catalog.blueprints;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Cleanup request
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.CleanupRequest")
@Jsii.Proxy(CleanupRequest.Jsii$Proxy.class)
public interface CleanupRequest extends JsiiSerializable {

    /**
     * Chunks to delete
     */
    @NotNull List<ChunkMetadata> getChunks();

    /**
     * Document ID
     */
    @NotNull String getDocumentId();

    /**
     * @return a {@link Builder} of {@link CleanupRequest}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link CleanupRequest}
     */
    final class Builder implements software.amazon.jsii.Builder<CleanupRequest> {
        List<ChunkMetadata> chunks;
        String documentId;

        /**
         * Sets the value of {@link CleanupRequest#getChunks}
         * @param chunks the value to be set. This parameter is required.
         */
        @SuppressWarnings("unchecked")
        public Builder chunks(List<? extends ChunkMetadata> chunks) {
            // The unchecked cast only narrows the element type. The caller's list reference itself
            // is stored, so later changes to that list show through getChunks, equals and
            // hashCode.
            this.chunks = (List<ChunkMetadata>)chunks;
            return this;
        }

        /**
         * Sets the value of {@link CleanupRequest#getDocumentId}
         * @param documentId the value to be set. This parameter is required.
         */
        public Builder documentId(String documentId) {
            this.documentId = documentId;
            return this;
        }

        /**
         * Builds the {@link CleanupRequest}.
         * @return a new instance of {@link CleanupRequest}
         */
        @Override
        public CleanupRequest build() {
            // Throws NullPointerException if chunks or documentId was never set. An empty chunk
            // list passes.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link CleanupRequest}
     */
    final class Jsii$Proxy extends JsiiObject implements CleanupRequest {
        private final List<ChunkMetadata> chunks;
        private final String documentId;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // The kernel converts each element of the chunk list to ChunkMetadata.
            this.chunks = Kernel.get(this, "chunks", NativeType.listOf(NativeType.forClass(ChunkMetadata.class)));
            this.documentId = Kernel.get(this, "documentId", NativeType.forClass(String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            this.chunks = Objects.requireNonNull(builder.chunks, "chunks is required");
            this.documentId = Objects.requireNonNull(builder.documentId, "documentId is required");
        }

        @Override
        public final List<ChunkMetadata> getChunks() {
            return this.chunks;
        }

        @Override
        public final String getDocumentId() {
            return this.documentId;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Both fields are required and always written, so an empty chunk list becomes []
            // rather than being dropped.
            data.set("chunks", om.valueToTree(this.getChunks()));
            data.set("documentId", om.valueToTree(this.getDocumentId()));

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.CleanupRequest"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final CleanupRequest.Jsii$Proxy that = (CleanupRequest.Jsii$Proxy) o;

            // List equality depends on order, so the same chunks in a different order make two
            // requests unequal.
            if (!chunks.equals(that.chunks)) return false;
            return this.documentId.equals(that.documentId);
        }

        @Override
        public final int hashCode() {
            // hashCode reads the list's current contents. Mutating the list after using the
            // request as a hash key makes it unfindable there.
            int result = this.chunks.hashCode();
            result = 31 * result + (this.documentId.hashCode());
            return result;
        }
    }
}
