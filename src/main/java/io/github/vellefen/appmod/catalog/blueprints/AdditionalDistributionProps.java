package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Additional CloudFront distribution properties that a Frontend spreads over its own.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AdditionalDistributionProps")
@software.amazon.jsii.Jsii.Proxy(AdditionalDistributionProps.Jsii$Proxy.class)
public interface AdditionalDistributionProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Comment of the distribution.
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getComment() {
        return null;
    }

    /**
     * Object served for requests to the root URL. Default: index.html
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getDefaultRootObject() {
        return null;
    }

    /**
     * Enable access logging for the distribution.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Boolean getEnableLogging() {
        return null;
    }

    /**
     * Countries allowed or denied access.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudfront.GeoRestriction getGeoRestriction() {
        return null;
    }

    /**
     * Bucket for the access logs.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.s3.IBucket getLogBucket() {
        return null;
    }

    /**
     * Price class of the distribution.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.cloudfront.PriceClass getPriceClass() {
        return null;
    }

    /**
     * Id or ARN of the AWS WAF web ACL to associate.
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getWebAclId() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link AdditionalDistributionProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link AdditionalDistributionProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<AdditionalDistributionProps> {
        java.lang.String comment;
        java.lang.String defaultRootObject;
        java.lang.Boolean enableLogging;
        software.amazon.awscdk.services.cloudfront.GeoRestriction geoRestriction;
        software.amazon.awscdk.services.s3.IBucket logBucket;
        software.amazon.awscdk.services.cloudfront.PriceClass priceClass;
        java.lang.String webAclId;

        /**
         * Sets the value of {@link AdditionalDistributionProps#getComment}
         * @param comment Comment of the distribution.
         * @return {@code this}
         */
        public Builder comment(java.lang.String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Sets the value of {@link AdditionalDistributionProps#getDefaultRootObject}
         * @param defaultRootObject Object served for requests to the root URL. Default: index.html
         * @return {@code this}
         */
        public Builder defaultRootObject(java.lang.String defaultRootObject) {
            this.defaultRootObject = defaultRootObject;
            return this;
        }

        /**
         * Sets the value of {@link AdditionalDistributionProps#getEnableLogging}
         * @param enableLogging Enable access logging for the distribution.
         * @return {@code this}
         */
        public Builder enableLogging(java.lang.Boolean enableLogging) {
            this.enableLogging = enableLogging;
            return this;
        }

        /**
         * Sets the value of {@link AdditionalDistributionProps#getGeoRestriction}
         * @param geoRestriction Countries allowed or denied access.
         * @return {@code this}
         */
        public Builder geoRestriction(software.amazon.awscdk.services.cloudfront.GeoRestriction geoRestriction) {
            this.geoRestriction = geoRestriction;
            return this;
        }

        /**
         * Sets the value of {@link AdditionalDistributionProps#getLogBucket}
         * @param logBucket Bucket for the access logs.
         * @return {@code this}
         */
        public Builder logBucket(software.amazon.awscdk.services.s3.IBucket logBucket) {
            this.logBucket = logBucket;
            return this;
        }

        /**
         * Sets the value of {@link AdditionalDistributionProps#getPriceClass}
         * @param priceClass Price class of the distribution.
         * @return {@code this}
         */
        public Builder priceClass(software.amazon.awscdk.services.cloudfront.PriceClass priceClass) {
            this.priceClass = priceClass;
            return this;
        }

        /**
         * Sets the value of {@link AdditionalDistributionProps#getWebAclId}
         * @param webAclId Id or ARN of the AWS WAF web ACL to associate.
         * @return {@code this}
         */
        public Builder webAclId(java.lang.String webAclId) {
            this.webAclId = webAclId;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AdditionalDistributionProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AdditionalDistributionProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AdditionalDistributionProps}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AdditionalDistributionProps {
        private final java.lang.String comment;
        private final java.lang.String defaultRootObject;
        private final java.lang.Boolean enableLogging;
        private final software.amazon.awscdk.services.cloudfront.GeoRestriction geoRestriction;
        private final software.amazon.awscdk.services.s3.IBucket logBucket;
        private final software.amazon.awscdk.services.cloudfront.PriceClass priceClass;
        private final java.lang.String webAclId;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.comment = software.amazon.jsii.Kernel.get(this, "comment", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.defaultRootObject = software.amazon.jsii.Kernel.get(this, "defaultRootObject", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.enableLogging = software.amazon.jsii.Kernel.get(this, "enableLogging", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.geoRestriction = software.amazon.jsii.Kernel.get(this, "geoRestriction", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudfront.GeoRestriction.class));
            this.logBucket = software.amazon.jsii.Kernel.get(this, "logBucket", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.IBucket.class));
            this.priceClass = software.amazon.jsii.Kernel.get(this, "priceClass", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudfront.PriceClass.class));
            this.webAclId = software.amazon.jsii.Kernel.get(this, "webAclId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.comment = builder.comment;
            this.defaultRootObject = builder.defaultRootObject;
            this.enableLogging = builder.enableLogging;
            this.geoRestriction = builder.geoRestriction;
            this.logBucket = builder.logBucket;
            this.priceClass = builder.priceClass;
            this.webAclId = builder.webAclId;
        }

        @Override
        public final java.lang.String getComment() {
            return this.comment;
        }

        @Override
        public final java.lang.String getDefaultRootObject() {
            return this.defaultRootObject;
        }

        @Override
        public final java.lang.Boolean getEnableLogging() {
            return this.enableLogging;
        }

        @Override
        public final software.amazon.awscdk.services.cloudfront.GeoRestriction getGeoRestriction() {
            return this.geoRestriction;
        }

        @Override
        public final software.amazon.awscdk.services.s3.IBucket getLogBucket() {
            return this.logBucket;
        }

        @Override
        public final software.amazon.awscdk.services.cloudfront.PriceClass getPriceClass() {
            return this.priceClass;
        }

        @Override
        public final java.lang.String getWebAclId() {
            return this.webAclId;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            if (this.getComment() != null) {
                data.set("comment", om.valueToTree(this.getComment()));
            }
            if (this.getDefaultRootObject() != null) {
                data.set("defaultRootObject", om.valueToTree(this.getDefaultRootObject()));
            }
            if (this.getEnableLogging() != null) {
                data.set("enableLogging", om.valueToTree(this.getEnableLogging()));
            }
            if (this.getGeoRestriction() != null) {
                data.set("geoRestriction", om.valueToTree(this.getGeoRestriction()));
            }
            if (this.getLogBucket() != null) {
                data.set("logBucket", om.valueToTree(this.getLogBucket()));
            }
            if (this.getPriceClass() != null) {
                data.set("priceClass", om.valueToTree(this.getPriceClass()));
            }
            if (this.getWebAclId() != null) {
                data.set("webAclId", om.valueToTree(this.getWebAclId()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AdditionalDistributionProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final AdditionalDistributionProps.Jsii$Proxy that = (AdditionalDistributionProps.Jsii$Proxy) o;

            if (this.comment != null ? !this.comment.equals(that.comment) : that.comment != null) return false;
            if (this.defaultRootObject != null ? !this.defaultRootObject.equals(that.defaultRootObject) : that.defaultRootObject != null) return false;
            if (this.enableLogging != null ? !this.enableLogging.equals(that.enableLogging) : that.enableLogging != null) return false;
            if (this.geoRestriction != null ? !this.geoRestriction.equals(that.geoRestriction) : that.geoRestriction != null) return false;
            if (this.logBucket != null ? !this.logBucket.equals(that.logBucket) : that.logBucket != null) return false;
            if (this.priceClass != null ? !this.priceClass.equals(that.priceClass) : that.priceClass != null) return false;
            return this.webAclId != null ? this.webAclId.equals(that.webAclId) : that.webAclId == null;
        }

        @Override
        public final int hashCode() {
            int result = (this.comment != null ? this.comment.hashCode() : 0);
            result = 31 * result + (this.defaultRootObject != null ? this.defaultRootObject.hashCode() : 0);
            result = 31 * result + (this.enableLogging != null ? this.enableLogging.hashCode() : 0);
            result = 31 * result + (this.geoRestriction != null ? this.geoRestriction.hashCode() : 0);
            result = 31 * result + (this.logBucket != null ? this.logBucket.hashCode() : 0);
            result = 31 * result + (this.priceClass != null ? this.priceClass.hashCode() : 0);
            result = 31 * result + (this.webAclId != null ? this.webAclId.hashCode() : 0);
            return result;
        }
    }
}
