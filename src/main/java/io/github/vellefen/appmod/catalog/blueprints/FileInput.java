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
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Data struct exchanged with the jsii runtime. filePath and fileType are required. continueOnError
 * and executionOrder may be absent, and absent is kept as null rather than given a default.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.FileInput")
@Jsii.Proxy(FileInput.Jsii$Proxy.class)
public interface FileInput extends JsiiSerializable {

    /**
     * Local file path to SQL dump.
     */
    @NotNull String getFilePath();

    /**
     * Type of file.
     */
    @NotNull io.github.vellefen.appmod.catalog.blueprints.FileType getFileType();

    /**
     * Continue on SQL execution errors.
     */
    default @Nullable Boolean getContinueOnError() {
        // The interface default is null. A builder-made proxy overrides this with whatever was
        // set, which can still be null.
        return null;
    }

    /**
     * Execution order.
     */
    default @Nullable Number getExecutionOrder() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link FileInput}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link FileInput}
     */
    final class Builder implements software.amazon.jsii.Builder<FileInput> {
        String filePath;
        io.github.vellefen.appmod.catalog.blueprints.FileType fileType;
        Boolean continueOnError;
        Number executionOrder;

        /**
         * Sets the value of {@link FileInput#getFilePath}
         * @param filePath Local file path to SQL dump. This parameter is required.
         * @return {@code this}
         */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /**
         * Sets the value of {@link FileInput#getFileType}
         * @param fileType Type of file. This parameter is required.
         * @return {@code this}
         */
        public Builder fileType(io.github.vellefen.appmod.catalog.blueprints.FileType fileType) {
            this.fileType = fileType;
            return this;
        }

        /**
         * Sets the value of {@link FileInput#getContinueOnError}
         * @param continueOnError Continue on SQL execution errors.
         * @return {@code this}
         */
        public Builder continueOnError(Boolean continueOnError) {
            this.continueOnError = continueOnError;
            return this;
        }

        /**
         * Sets the value of {@link FileInput#getExecutionOrder}
         * @param executionOrder Execution order.
         * @return {@code this}
         */
        public Builder executionOrder(Number executionOrder) {
            this.executionOrder = executionOrder;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link FileInput}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public FileInput build() {
            // Fails with NullPointerException, before any object exists, when filePath or fileType
            // was never set. The optional fields are not checked.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link FileInput}
     */
    final class Jsii$Proxy extends JsiiObject implements FileInput {
        private final String filePath;
        private final io.github.vellefen.appmod.catalog.blueprints.FileType fileType;
        private final Boolean continueOnError;
        private final Number executionOrder;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // The fields are final, so each property is read from the kernel once, here. Later
            // changes on the other side are not seen through this object.
            super(objRef);
            this.filePath = Kernel.get(this, "filePath", NativeType.forClass(String.class));
            this.fileType = Kernel.get(this, "fileType", NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.FileType.class));
            this.continueOnError = Kernel.get(this, "continueOnError", NativeType.forClass(Boolean.class));
            this.executionOrder = Kernel.get(this, "executionOrder", NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Only the two required fields are checked. The optional ones are copied as given, so
            // null stays null.
            super(JsiiObject.InitializationMode.JSII);
            this.filePath = Objects.requireNonNull(builder.filePath, "filePath is required");
            this.fileType = Objects.requireNonNull(builder.fileType, "fileType is required");
            this.continueOnError = builder.continueOnError;
            this.executionOrder = builder.executionOrder;
        }

        @Override
        public final String getFilePath() {
            return this.filePath;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.FileType getFileType() {
            return this.fileType;
        }

        @Override
        public final Boolean getContinueOnError() {
            return this.continueOnError;
        }

        @Override
        public final Number getExecutionOrder() {
            return this.executionOrder;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            data.set("filePath", om.valueToTree(this.getFilePath()));
            data.set("fileType", om.valueToTree(this.getFileType()));
            // Null optionals are left out of the JSON rather than written as null, so the
            // receiving side sees them as absent.
            if (this.getContinueOnError() != null) {
                data.set("continueOnError", om.valueToTree(this.getContinueOnError()));
            }
            if (this.getExecutionOrder() != null) {
                data.set("executionOrder", om.valueToTree(this.getExecutionOrder()));
            }

            // The result has the shape {"$jsii.struct": {"fqn": "...FileInput", "data": {...}}}.
            // With only the required fields set, data has just filePath and fileType.
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.FileInput"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Only another proxy of exactly this class can be equal. Any other FileInput
            // implementation with the same values is always unequal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // The required fields are compared without a null guard because the builder path
            // rejects null for them.
            if (!filePath.equals(that.filePath)) return false;
            if (!fileType.equals(that.fileType)) return false;
            if (this.continueOnError != null ? !this.continueOnError.equals(that.continueOnError) : that.continueOnError != null) return false;
            // This uses Number.equals, so executionOrder Integer 1 and Double 1.0 are not equal.
            return this.executionOrder != null ? this.executionOrder.equals(that.executionOrder) : that.executionOrder == null;
        }

        @Override
        public final int hashCode() {
            // Uses the same four fields as equals, with a null optional adding 0, so equal objects
            // give equal hashes.
            int result = this.filePath.hashCode();
            result = 31 * result + (this.fileType.hashCode());
            result = 31 * result + (this.continueOnError != null ? this.continueOnError.hashCode() : 0);
            result = 31 * result + (this.executionOrder != null ? this.executionOrder.hashCode() : 0);
            return result;
        }
    }
}
