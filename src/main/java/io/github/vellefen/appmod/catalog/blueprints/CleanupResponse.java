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
 * Cleanup response
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.CleanupResponse")
@Jsii.Proxy(CleanupResponse.Jsii$Proxy.class)
public interface CleanupResponse extends JsiiSerializable {

    /**
     * Number of chunks deleted
     */
    @NotNull Number getDeletedChunks();

    /**
     * Document ID
     */
    @NotNull String getDocumentId();

    /**
     * Errors (if any)
     */
    @NotNull List<String> getErrors();

    /**
     * @return a {@link Builder} of {@link CleanupResponse}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link CleanupResponse}
     */
    final class Builder implements software.amazon.jsii.Builder<CleanupResponse> {
        Number deletedChunks;
        String documentId;
        /**
         * errors is required even when nothing failed, so pass an empty list in that case.
         */
        List<String> errors;

        /**
         * Sets the value of {@link CleanupResponse#getDeletedChunks}
         * @param deletedChunks the value to be set. This parameter is required.
         */
        public Builder deletedChunks(Number deletedChunks) {
            this.deletedChunks = deletedChunks;
            return this;
        }

        /**
         * Sets the value of {@link CleanupResponse#getDocumentId}
         * @param documentId the value to be set. This parameter is required.
         */
        public Builder documentId(String documentId) {
            this.documentId = documentId;
            return this;
        }

        /**
         * Sets the value of {@link CleanupResponse#getErrors}
         * @param errors the value to be set. This parameter is required.
         */
        public Builder errors(List<String> errors) {
            // The given list reference is stored as is. Changes made to it afterwards show up in
            // getErrors, equals and hashCode.
            this.errors = errors;
            return this;
        }

        /**
         * Builds the {@link CleanupResponse}.
         * @return a new instance of {@link CleanupResponse}
         */
        @Override
        public CleanupResponse build() {
            // Throws NullPointerException for the first of deletedChunks, documentId and errors
            // that is still null.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link CleanupResponse}
     */
    final class Jsii$Proxy extends JsiiObject implements CleanupResponse {
        private final Number deletedChunks;
        private final String documentId;
        private final List<String> errors;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            this.deletedChunks = Kernel.get(this, "deletedChunks", NativeType.forClass(Number.class));
            this.documentId = Kernel.get(this, "documentId", NativeType.forClass(String.class));
            this.errors = Kernel.get(this, "errors", NativeType.listOf(NativeType.forClass(String.class)));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            this.deletedChunks = Objects.requireNonNull(builder.deletedChunks, "deletedChunks is required");
            this.documentId = Objects.requireNonNull(builder.documentId, "documentId is required");
            this.errors = Objects.requireNonNull(builder.errors, "errors is required");
        }

        @Override
        public final Number getDeletedChunks() {
            return this.deletedChunks;
        }

        @Override
        public final String getDocumentId() {
            return this.documentId;
        }

        @Override
        public final List<String> getErrors() {
            return this.errors;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            data.set("deletedChunks", om.valueToTree(this.getDeletedChunks()));
            data.set("documentId", om.valueToTree(this.getDocumentId()));
            // errors is always written, so an empty list appears as [] in the payload.
            data.set("errors", om.valueToTree(this.getErrors()));

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.CleanupResponse"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final CleanupResponse.Jsii$Proxy that = (CleanupResponse.Jsii$Proxy) o;

            // Number.equals also compares the boxed type, so a deleted count of 2 as Integer and
            // 2.0 as Double are not equal.
            if (!deletedChunks.equals(that.deletedChunks)) return false;
            if (!documentId.equals(that.documentId)) return false;
            // The lists are compared element by element, in order.
            return this.errors.equals(that.errors);
        }

        @Override
        public final int hashCode() {
            // Example: an Integer deletedChunks of 2 starts at 2. Next comes 31*2 +
            // documentId.hashCode(), then that times 31 plus errors.hashCode(). An empty errors
            // list hashes to 1.
            int result = this.deletedChunks.hashCode();
            result = 31 * result + (this.documentId.hashCode());
            result = 31 * result + (this.errors.hashCode());
            return result;
        }
    }
}
