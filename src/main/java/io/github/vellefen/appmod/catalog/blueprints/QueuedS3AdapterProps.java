/*
 * Immutable value object holding six optional settings for the queued S3 adapter. Callers fill the
 * mutable Builder, and build() copies its fields into a Jsii$Proxy. The proxy can also be made
 * from a JavaScript object reference, in which case each property is read once through jsiiGet.
 * $jsii$toJson turns the non-null fields into the struct form the jsii runtime expects, and equals
 * and hashCode compare the six fields one by one.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.services.s3.Bucket;
import software.amazon.jsii.Jsii;

/**
 * Props for QueuedS3Adapter.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.QueuedS3AdapterProps")
@Jsii.Proxy(QueuedS3AdapterProps.Jsii$Proxy.class)
public interface QueuedS3AdapterProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Bucket, a new Bucket will be created otherwise.
     */
    @Nullable
    default Bucket getBucket() {
        // Every default getter returns null, so an implementation that overrides nothing reports
        // each setting as unset.
        return null;
    }

    /**
     * setDlqMaxReceiveCount configuration.
     */
    @Nullable
    default Number getDlqMaxReceiveCount() {
        return null;
    }

    /**
     * failed object prefix.
     */
    @Nullable
    default String getFailedPrefix() {
        return null;
    }

    /**
     * processed object prefix.
     */
    @Nullable
    default String getProcessedPrefix() {
        return null;
    }

    /**
     * visibilityTimeout.
     */
    @Nullable
    default Duration getQueueVisibilityTimeout() {
        return null;
    }

    /**
     * Raw object prefix.
     */
    @Nullable
    default String getRawPrefix() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link QueuedS3AdapterProps}
     */
    static Builder builder() {
        // Returns a fresh, empty builder on each call; builders are never shared.
        return new Builder();
    }

    /**
     * A builder for {@link QueuedS3AdapterProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<QueuedS3AdapterProps> {
        /**
         * Package-private so the Jsii$Proxy builder constructor can read the fields directly. No
         * setter validates its value, so any Number, including null, is accepted for
         * dlqMaxReceiveCount.
         */
        Bucket bucket;
        Number dlqMaxReceiveCount;
        String failedPrefix;
        String processedPrefix;
        Duration queueVisibilityTimeout;
        String rawPrefix;

        /**
         * Sets the value of {@link QueuedS3AdapterProps#getBucket}
         * @param bucket Bucket, a new Bucket will be created otherwise.
         * @return {@code this}
         */
        public Builder bucket(Bucket bucket) {
            // Assigns the reference without copying, so the Bucket object is shared with whatever
            // instance is built later.
            this.bucket = bucket;
            return this;
        }

        /**
         * Sets the value of {@link QueuedS3AdapterProps#getDlqMaxReceiveCount}
         * @param dlqMaxReceiveCount setDlqMaxReceiveCount configuration.
         * @return {@code this}
         */
        public Builder dlqMaxReceiveCount(Number dlqMaxReceiveCount) {
            this.dlqMaxReceiveCount = dlqMaxReceiveCount;
            return this;
        }

        /**
         * Sets the value of {@link QueuedS3AdapterProps#getFailedPrefix}
         * @param failedPrefix failed object prefix.
         * @return {@code this}
         */
        public Builder failedPrefix(String failedPrefix) {
            this.failedPrefix = failedPrefix;
            return this;
        }

        /**
         * Sets the value of {@link QueuedS3AdapterProps#getProcessedPrefix}
         * @param processedPrefix processed object prefix.
         * @return {@code this}
         */
        public Builder processedPrefix(String processedPrefix) {
            this.processedPrefix = processedPrefix;
            return this;
        }

        /**
         * Sets the value of {@link QueuedS3AdapterProps#getQueueVisibilityTimeout}
         * @param queueVisibilityTimeout visibilityTimeout.
         * @return {@code this}
         */
        public Builder queueVisibilityTimeout(Duration queueVisibilityTimeout) {
            this.queueVisibilityTimeout = queueVisibilityTimeout;
            return this;
        }

        /**
         * Sets the value of {@link QueuedS3AdapterProps#getRawPrefix}
         * @param rawPrefix Raw object prefix.
         * @return {@code this}
         */
        public Builder rawPrefix(String rawPrefix) {
            this.rawPrefix = rawPrefix;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link QueuedS3AdapterProps}
         */
        @Override
        public QueuedS3AdapterProps build() {
            // Takes a snapshot of the current fields; changing the builder afterwards does not
            // alter an instance already built, so one builder can produce several instances.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link QueuedS3AdapterProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements QueuedS3AdapterProps {
        /**
         * All six fields are final, so a proxy never changes after construction, though the Bucket
         * and Duration objects they point to are shared references.
         */
        private final Bucket bucket;
        private final Number dlqMaxReceiveCount;
        private final String failedPrefix;
        private final String processedPrefix;
        private final Duration queueVisibilityTimeout;
        private final String rawPrefix;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Reads each property from the JavaScript object once, here; a later change on the
            // JavaScript side is not reflected in these fields.
            super(objRef);
            this.bucket = this.jsiiGet("bucket", Bucket.class);
            this.dlqMaxReceiveCount = this.jsiiGet("dlqMaxReceiveCount", Number.class);
            this.failedPrefix = this.jsiiGet("failedPrefix", String.class);
            this.processedPrefix = this.jsiiGet("processedPrefix", String.class);
            this.queueVisibilityTimeout = this.jsiiGet("queueVisibilityTimeout", Duration.class);
            this.rawPrefix = this.jsiiGet("rawPrefix", String.class);
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final QueuedS3AdapterProps.Builder builder) {
            // Unlike the adapter constructors, this one calls no createNewObject, so the values
            // live only in Java fields until $jsii$toJson sends them across.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.bucket = builder.bucket;
            this.dlqMaxReceiveCount = builder.dlqMaxReceiveCount;
            this.failedPrefix = builder.failedPrefix;
            this.processedPrefix = builder.processedPrefix;
            this.queueVisibilityTimeout = builder.queueVisibilityTimeout;
            this.rawPrefix = builder.rawPrefix;
        }

        /**
         * Getters return the stored field with no fallback, so an unset option comes back as null.
         */
        @Override
        public final Bucket getBucket() {
            return this.bucket;
        }

        @Override
        public final Number getDlqMaxReceiveCount() {
            return this.dlqMaxReceiveCount;
        }

        @Override
        public final String getFailedPrefix() {
            return this.failedPrefix;
        }

        @Override
        public final String getProcessedPrefix() {
            return this.processedPrefix;
        }

        @Override
        public final Duration getQueueVisibilityTimeout() {
            return this.queueVisibilityTimeout;
        }

        @Override
        public final String getRawPrefix() {
            return this.rawPrefix;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Uses the runtime's shared ObjectMapper so that nested values such as Bucket and
            // Duration are converted the way the jsii runtime understands.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // A null field is skipped, so unset options are left out as keys rather than sent as
            // JSON null. For example, with only rawPrefix set, data holds just {"rawPrefix": ...}.
            if (this.getBucket() != null) {
                data.set("bucket", om.valueToTree(this.getBucket()));
            }
            if (this.getDlqMaxReceiveCount() != null) {
                data.set("dlqMaxReceiveCount", om.valueToTree(this.getDlqMaxReceiveCount()));
            }
            if (this.getFailedPrefix() != null) {
                data.set("failedPrefix", om.valueToTree(this.getFailedPrefix()));
            }
            if (this.getProcessedPrefix() != null) {
                data.set("processedPrefix", om.valueToTree(this.getProcessedPrefix()));
            }
            if (this.getQueueVisibilityTimeout() != null) {
                data.set("queueVisibilityTimeout", om.valueToTree(this.getQueueVisibilityTimeout()));
            }
            if (this.getRawPrefix() != null) {
                data.set("rawPrefix", om.valueToTree(this.getRawPrefix()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn names this struct type so the receiving side knows which interface the data
            // belongs to.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.QueuedS3AdapterProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The whole struct is nested under the single key "$jsii.struct", giving
            // {"$jsii.struct": {"fqn": ..., "data": {...}}}.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The getClass check means only another Jsii$Proxy can be equal, never some other
            // implementation of QueuedS3AdapterProps with the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (this.bucket != null ? !this.bucket.equals(that.bucket) : that.bucket != null) return false;
            // Uses Number.equals, so the boxed type matters: an Integer 3 and a Double 3.0 are not
            // equal, and two props differing only that way compare unequal.
            if (this.dlqMaxReceiveCount != null ? !this.dlqMaxReceiveCount.equals(that.dlqMaxReceiveCount) : that.dlqMaxReceiveCount != null) return false;
            if (this.failedPrefix != null ? !this.failedPrefix.equals(that.failedPrefix) : that.failedPrefix != null) return false;
            if (this.processedPrefix != null ? !this.processedPrefix.equals(that.processedPrefix) : that.processedPrefix != null) return false;
            if (this.queueVisibilityTimeout != null ? !this.queueVisibilityTimeout.equals(that.queueVisibilityTimeout) : that.queueVisibilityTimeout != null) return false;
            // The last field's null-safe comparison gives the result directly; two proxies with
            // every field null are equal.
            return this.rawPrefix != null ? this.rawPrefix.equals(that.rawPrefix) : that.rawPrefix == null;
        }

        @Override
        public final int hashCode() {
            // Follows the usual multiply-by-31 scheme, counting null as 0. With every field null
            // the result is 0; with only rawPrefix set to a string whose hash is h, the first five
            // steps stay 0 and the last gives 31 * 0 + h = h.
            int result = this.bucket != null ? this.bucket.hashCode() : 0;
            result = 31 * result + (this.dlqMaxReceiveCount != null ? this.dlqMaxReceiveCount.hashCode() : 0);
            result = 31 * result + (this.failedPrefix != null ? this.failedPrefix.hashCode() : 0);
            result = 31 * result + (this.processedPrefix != null ? this.processedPrefix.hashCode() : 0);
            result = 31 * result + (this.queueVisibilityTimeout != null ? this.queueVisibilityTimeout.hashCode() : 0);
            result = 31 * result + (this.rawPrefix != null ? this.rawPrefix.hashCode() : 0);
            return result;
        }
    }
}
