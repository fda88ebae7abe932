/*
 * Tests BedrockKnowledgeBase in its two modes. Given an existing knowledge base id, it yields an
 * ARN, IAM statements, a runtime config and a retrieval tool asset. Given a create configuration,
 * it synthesizes the knowledge base, its data source, an S3 Vectors bucket and index, and a
 * service role. The arn helper builds the Fn::Join shape CDK emits for an ARN that contains the
 * partition token, so expected values can be compared with resolved ones. Each test uses a fresh
 * stack pinned to one account and region, so those appear literally in the ARNs.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Environment;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.iam.AccountRootPrincipal;
import software.amazon.awscdk.services.iam.Role;
import software.amazon.awscdk.services.s3.assets.Asset;

class KnowledgeBaseTest {
    /**
     * A fixed account and region make the knowledge base and guardrail ARNs resolve to predictable
     * literals.
     */
    private static Stack stack() {
        return new Stack(new App(), "Stack", StackProps.builder()
                .env(Environment.builder().account("123456789012").region("us-east-1").build()).build());
    }

    /**
     * Produces {"Fn::Join": ["", ["arn:", {"Ref": "AWS::Partition"}, rest]]}, the form a
     * partition-aware ARN takes after stack.resolve, so rest should start with ":service:...".
     */
    private static Object arn(String rest) {
        return Map.of("Fn::Join", List.of("", List.of("arn:", Map.of("Ref", "AWS::Partition"), rest)));
    }

    @Test
    void existingKnowledgeBaseGivesArnPermissionsConfigAndOneToolAsset() {
        Stack stack = stack();
        BedrockKnowledgeBase kb = BedrockKnowledgeBase.Builder.create(stack, "Kb")
                .name("policies").description("Company policies").knowledgeBaseId("ABC123")
                .retrieval(RetrievalConfiguration.builder().numberOfResults(3)
                        .retrievalFilter(Map.of("equals", Map.of("key", "year", "value", 2024))).build())
                .acl(AclConfiguration.builder().metadataKey("department").build())
                .guardrail(GuardrailConfiguration.builder().guardrailId("gr-1").build())
                .build();

        // The ARN is assembled from the stack's region and account plus the given id, e.g.
        // knowledge-base/ABC123 in us-east-1 under 123456789012.
        assertEquals(arn(":bedrock:us-east-1:123456789012:knowledge-base/ABC123"), stack.resolve(kb.getKnowledgeBaseArn()));

        Role role = Role.Builder.create(stack, "AgentRole").assumedBy(new AccountRootPrincipal()).build();
        // The statements are added to a throwaway role so they can be read back from the
        // synthesized policy.
        kb.generateIamPermissions().forEach(role::addToPolicy);
        // The statement list is matched exactly, so there must be precisely one Retrieve statement
        // scoped to the knowledge base and one ApplyGuardrail statement scoped to the guardrail,
        // in that order.
        Template.fromStack(stack).hasResourceProperties("AWS::IAM::Policy", Map.of("PolicyDocument", Map.of(
                "Statement", List.of(
                        Map.of("Action", "bedrock:Retrieve", "Effect", "Allow",
                                "Resource", arn(":bedrock:us-east-1:123456789012:knowledge-base/ABC123")),
                        Map.of("Action", "bedrock:ApplyGuardrail", "Effect", "Allow",
                                "Resource", arn(":bedrock:us-east-1:123456789012:guardrail/gr-1"))))));

        KnowledgeBaseRuntimeConfig config = kb.exportConfiguration();
        assertEquals("policies", config.getName());
        assertEquals("Company policies", config.getDescription());
        assertEquals("ABC123", config.getKnowledgeBaseId());
        assertEquals(3, config.getRetrieval().getNumberOfResults().intValue());
        // The retrieval filter map is passed through unchanged into the runtime config.
        assertEquals(Map.of("key", "year", "value", 2024), config.getRetrieval().getRetrievalFilter().get("equals"));
        assertEquals("department", config.getAcl().getMetadataKey());
        assertEquals("gr-1", config.getGuardrail().getGuardrailId());
        // No guardrail version was given, so the exported config falls back to DRAFT.
        assertEquals("DRAFT", config.getGuardrail().getGuardrailVersion());

        Asset asset = kb.retrievalToolAsset();
        // The tool asset is created once and cached, so a second call returns the same object and
        // adds no second Asset child.
        assertSame(asset, kb.retrievalToolAsset());
        assertTrue(asset.getIsFile());
        assertEquals(1, kb.getNode().getChildren().stream().filter(c -> c instanceof Asset).count());
        // No extra layers are supplied for the retrieval tool in this configuration.
        assertNull(kb.retrievalToolLayers());
    }

    @Test
    void createMakesKnowledgeBaseDataSourceVectorStoreAndRole() {
        Stack stack = stack();
        BedrockKnowledgeBase kb = BedrockKnowledgeBase.Builder.create(stack, "Kb")
                .name("policies").description("Company policies").knowledgeBaseId("unused")
                .create(CreateKnowledgeBaseConfiguration.builder()
                        .dataSourceBucketName("docs-bucket").dataSourcePrefix("policies/")
                        .maxTokens(500).overlapTokens(50).build())
                .build();
        Template template = Template.fromStack(stack);

        // The id resolves to a Fn::GetAtt on the one synthesized knowledge base resource, looked
        // up by its logical id.
        assertEquals(Map.of("Fn::GetAtt", List.of(
                template.findResources("AWS::Bedrock::KnowledgeBase").keySet().iterator().next(), "KnowledgeBaseId")),
                stack.resolve(kb.getKnowledgeBaseId()));
        // No vector store was given, so one vector bucket is created and its index uses 1024
        // dimensions, float32 values and cosine distance.
        template.resourceCountIs("AWS::S3Vectors::VectorBucket", 1);
        template.hasResourceProperties("AWS::S3Vectors::Index", Map.of(
                "VectorBucketArn", Map.of("Fn::GetAtt", List.of(Match.stringLikeRegexp("KbVectorBucket"), "VectorBucketArn")),
                "Dimension", 1024, "DataType", "float32", "DistanceMetric", "cosine"));
        // The knowledge base is a VECTOR type using the Titan text embedding v2 model in the
        // stack's region, stored in the created index, and runs under the created service role.
        template.hasResourceProperties("AWS::Bedrock::KnowledgeBase", Map.of(
                "Name", "policies",
                "RoleArn", Map.of("Fn::GetAtt", List.of(Match.stringLikeRegexp("KbServiceRole"), "Arn")),
                "KnowledgeBaseConfiguration", Map.of("Type", "VECTOR", "VectorKnowledgeBaseConfiguration", Match.objectLike(Map.of(
                        "EmbeddingModelArn", arn(":bedrock:us-east-1::foundation-model/amazon.titan-embed-text-v2:0")))),
                "StorageConfiguration", Map.of("Type", "S3_VECTORS", "S3VectorsConfiguration", Map.of(
                        "IndexArn", Map.of("Fn::GetAtt", List.of(Match.stringLikeRegexp("KbVectorIndex"), "IndexArn"))))));
        // Fixed-size chunking turns 50 overlap tokens on 500 max tokens into OverlapPercentage 10,
        // since 50 / 500 = 10%; the data source is limited to the given prefix.
        template.hasResourceProperties("AWS::Bedrock::DataSource", Map.of(
                "DataSourceConfiguration", Map.of("Type", "S3", "S3Configuration", Map.of(
                        "BucketArn", arn(":s3:::docs-bucket"), "InclusionPrefixes", List.of("policies/"))),
                "VectorIngestionConfiguration", Map.of("ChunkingConfiguration", Map.of(
                        "ChunkingStrategy", "FIXED_SIZE",
                        "FixedSizeChunkingConfiguration", Map.of("MaxTokens", 500, "OverlapPercentage", 10)))));
        // One index ARN matcher is shared by the expected role statement below.
        Object indexArn = Map.of("Fn::GetAtt", List.of(Match.stringLikeRegexp("KbVectorIndex"), "IndexArn"));
        // The role may read only objects under the data source prefix, invoke the embedding model,
        // and query and write vectors in the index.
        Object statements = Match.arrayWith(List.of(
                Match.objectLike(Map.of("Action", "s3:GetObject", "Resource", arn(":s3:::docs-bucket/policies/*"))),
                Match.objectLike(Map.of("Action", "bedrock:InvokeModel")),
                Match.objectLike(Map.of("Action", Match.arrayWith(List.of("s3vectors:QueryVectors", "s3vectors:PutVectors")),
                        "Resource", indexArn))));
        // The role is assumed by the Bedrock service and carries these statements in an inline
        // policy named KnowledgeBase.
        template.hasResourceProperties("AWS::IAM::Role", Map.of(
                "AssumeRolePolicyDocument", Match.objectLike(Map.of("Statement", List.of(Match.objectLike(Map.of(
                        "Principal", Map.of("Service", "bedrock.amazonaws.com")))))),
                "Policies", List.of(Map.of("PolicyName", "KnowledgeBase",
                        "PolicyDocument", Match.objectLike(Map.of("Statement", statements))))));
    }

    @Test
    void createUsesTheGivenVectorBucketAndRejectsUnknownChunking() {
        Stack stack = stack();
        BedrockKnowledgeBase.Builder.create(stack, "Kb")
                .name("policies").description("d").knowledgeBaseId("unused")
                .create(CreateKnowledgeBaseConfiguration.builder().dataSourceBucketName("docs").chunkingStrategy("HIERARCHICAL").build())
                .vectorStore(VectorStoreConfiguration.builder()
                        .vectorBucketArn("arn:aws:s3vectors:us-east-1:123456789012:bucket/vectors").indexName("kb-index").dimensions(512).build())
                .build();
        Template template = Template.fromStack(stack);
        // Supplying vectorBucketArn stops the construct from creating its own vector bucket; the
        // index is placed in the given bucket with the given name and dimensions.
        template.resourceCountIs("AWS::S3Vectors::VectorBucket", 0);
        template.hasResourceProperties("AWS::S3Vectors::Index", Map.of(
                "VectorBucketArn", "arn:aws:s3vectors:us-east-1:123456789012:bucket/vectors", "IndexName", "kb-index", "Dimension", 512));
        // The hierarchical defaults are two levels of 1500 and 300 max tokens with 60 overlap
        // tokens.
        template.hasResourceProperties("AWS::Bedrock::DataSource", Map.of("VectorIngestionConfiguration", Map.of(
                "ChunkingConfiguration", Map.of("ChunkingStrategy", "HIERARCHICAL", "HierarchicalChunkingConfiguration", Map.of(
                        "LevelConfigurations", List.of(Map.of("MaxTokens", 1500), Map.of("MaxTokens", 300)), "OverlapTokens", 60)))));

        // A chunking strategy outside the supported ones, here PARAGRAPH, makes construction
        // throw.
        assertThrows(RuntimeException.class, () -> BedrockKnowledgeBase.Builder.create(stack, "Other")
                .name("other").description("d").knowledgeBaseId("unused")
                .create(CreateKnowledgeBaseConfiguration.builder().dataSourceBucketName("docs").chunkingStrategy("PARAGRAPH").build())
                .build());
    }
}
