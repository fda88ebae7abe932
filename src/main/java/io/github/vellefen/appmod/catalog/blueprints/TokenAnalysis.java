package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Token analysis of a document, estimated from its text.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.TokenAnalysis")
@software.amazon.jsii.Jsii.Proxy(TokenAnalysis.Jsii$Proxy.class)
public interface TokenAnalysis extends software.amazon.jsii.JsiiSerializable {

    /**
     * Average number of tokens per page.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getAvgTokensPerPage();

    /**
     * Number of pages in the document.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getTotalPages();

    /**
     * Estimated number of tokens in the whole document.
     */
    @org.jetbrains.annotations.NotNull java.lang.Number getTotalTokens();

    /**
     * @return a {@link Builder} of {@link TokenAnalysis}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link TokenAnalysis}
     */
    public static final class Builder implements software.amazon.jsii.Builder<TokenAnalysis> {
        java.lang.Number avgTokensPerPage;
        java.lang.Number totalPages;
        java.lang.Number totalTokens;

        /**
         * Sets the value of {@link TokenAnalysis#getAvgTokensPerPage}
         * @param avgTokensPerPage Average number of tokens per page. This parameter is required.
         * @return {@code this}
         */
        public Builder avgTokensPerPage(java.lang.Number avgTokensPerPage) {
            this.avgTokensPerPage = avgTokensPerPage;
            return this;
        }

        /**
         * Sets the value of {@link TokenAnalysis#getTotalPages}
         * @param totalPages Number of pages in the document. This parameter is required.
         * @return {@code this}
         */
        public Builder totalPages(java.lang.Number totalPages) {
            this.totalPages = totalPages;
            return this;
        }

        /**
         * Sets the value of {@link TokenAnalysis#getTotalTokens}
         * @param totalTokens Estimated number of tokens in the whole document. This parameter is required.
         * @return {@code this}
         */
        public Builder totalTokens(java.lang.Number totalTokens) {
            this.totalTokens = totalTokens;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link TokenAnalysis}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public TokenAnalysis build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link TokenAnalysis}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements TokenAnalysis {
        private final java.lang.Number avgTokensPerPage;
        private final java.lang.Number totalPages;
        private final java.lang.Number totalTokens;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.avgTokensPerPage = software.amazon.jsii.Kernel.get(this, "avgTokensPerPage", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.totalPages = software.amazon.jsii.Kernel.get(this, "totalPages", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.totalTokens = software.amazon.jsii.Kernel.get(this, "totalTokens", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.avgTokensPerPage = java.util.Objects.requireNonNull(builder.avgTokensPerPage, "avgTokensPerPage is required");
            this.totalPages = java.util.Objects.requireNonNull(builder.totalPages, "totalPages is required");
            this.totalTokens = java.util.Objects.requireNonNull(builder.totalTokens, "totalTokens is required");
        }

        @Override
        public final java.lang.Number getAvgTokensPerPage() {
            return this.avgTokensPerPage;
        }

        @Override
        public final java.lang.Number getTotalPages() {
            return this.totalPages;
        }

        @Override
        public final java.lang.Number getTotalTokens() {
            return this.totalTokens;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("avgTokensPerPage", om.valueToTree(this.getAvgTokensPerPage()));
            data.set("totalPages", om.valueToTree(this.getTotalPages()));
            data.set("totalTokens", om.valueToTree(this.getTotalTokens()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.TokenAnalysis"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final TokenAnalysis.Jsii$Proxy that = (TokenAnalysis.Jsii$Proxy) o;

            if (!(this.avgTokensPerPage.equals(that.avgTokensPerPage))) return false;
            if (!(this.totalPages.equals(that.totalPages))) return false;
            return this.totalTokens.equals(that.totalTokens);
        }

        @Override
        public final int hashCode() {
            int result = this.avgTokensPerPage.hashCode();
            result = 31 * result + this.totalPages.hashCode();
            result = 31 * result + this.totalTokens.hashCode();
            return result;
        }
    }
}
