package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.services.bedrock.FoundationModelIdentifier;

class BedrockModelUtilsTest {
    @Test
    void crossRegionModelIdTakesThePrefix() {
        assertEquals("eu.anthropic.claude-3-haiku-20240307-v1:0", BedrockModelUtils.deriveActualModelId(BedrockModelProps.builder()
                .fmModelId(FoundationModelIdentifier.ANTHROPIC_CLAUDE_3_HAIKU_20240307_V1_0)
                .useCrossRegionInference(true)
                .crossRegionInferencePrefix(BedrockCrossRegionInferencePrefix.EU)
                .build()));
    }
}
