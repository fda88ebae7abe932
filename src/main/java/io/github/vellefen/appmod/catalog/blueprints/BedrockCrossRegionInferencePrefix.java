package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Cross-region inference profile prefixes for Bedrock foundation models.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BedrockCrossRegionInferencePrefix")
public enum BedrockCrossRegionInferencePrefix {
    /**
     * US regions.
     */
    US,
    /**
     * EU regions.
     */
    EU;
}
