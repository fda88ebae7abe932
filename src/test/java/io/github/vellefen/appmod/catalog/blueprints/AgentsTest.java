/*
 * Tests BatchAgent and BaseAgent wiring by synthesizing stacks and matching the resulting
 * template. Stacks are pinned to one account and region, so the default bootstrap asset bucket
 * name and region-specific layer ARNs come out as literal strings. The asset helper writes a file
 * into the per-test temporary directory and registers it as an S3 asset, which supplies system
 * prompts and tools. One test turns on every option and checks the function, the log group and the
 * role policy. The other compares the defaults against a BaseAgent subclass given its own key and
 * service principal.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Environment;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.iam.PolicyStatement;
import software.amazon.awscdk.services.iam.ServicePrincipal;
import software.amazon.awscdk.services.kms.Key;
import software.amazon.awscdk.services.lambda.Architecture;
import software.amazon.awscdk.services.lambda.Code;
import software.amazon.awscdk.services.lambda.IFunction;
import software.amazon.awscdk.services.lambda.ILayerVersion;
import software.amazon.awscdk.services.lambda.LayerVersion;
import software.amazon.awscdk.services.logs.DataIdentifier;
import software.amazon.awscdk.services.s3.assets.Asset;
import software.constructs.Construct;

class AgentsTest {
    /**
     * JUnit injects a fresh directory for each test, so files written by one test never reach
     * another.
     */
    @TempDir
    Path dir;

    /**
     * Without an explicit env, the account and region would stay tokens, and the literal bucket
     * name and ADOT layer ARN asserted below could not match.
     */
    private static Stack stack() {
        return new Stack(new App(), "Stack", StackProps.builder()
                .env(Environment.builder().account("123456789012").region("us-east-1").build()).build());
    }

    /**
     * The file is written before the Asset is built because the asset reads the path when it is
     * constructed; each id must be unique within the stack.
     */
    private Asset asset(Stack stack, String id, String file, String content) throws IOException {
        Path path = dir.resolve(file);
        Files.writeString(path, content);
        return Asset.Builder.create(stack, id).path(path.toString()).build();
    }

    @Test
    void batchAgentWithToolKnowledgeBaseAndObservability() throws IOException {
        Stack stack = stack();
        // Code.fromAsset needs an existing directory, so the layer is given an empty python/
        // folder.
        Files.createDirectories(dir.resolve("layer/python"));
        LayerVersion layer = LayerVersion.Builder.create(stack, "ToolLayer").code(Code.fromAsset(dir.resolve("layer").toString())).build();
        // Refers to an existing knowledge base by id. Its name and description end up in
        // KNOWLEDGE_BASES_CONFIG, and it also contributes a retrieval tool asset.
        BedrockKnowledgeBase kb = BedrockKnowledgeBase.Builder.create(stack, "Kb")
                .name("policies").description("Company policies").knowledgeBaseId("KB1").build();
        Network network = Network.Builder.create(stack, "Net").build();
        PolicyStatement toolStatement = PolicyStatement.Builder.create()
                .actions(List.of("dynamodb:GetItem")).resources(List.of("arn:aws:dynamodb:us-east-1:123456789012:table/claims")).build();

        BatchAgent agent = BatchAgent.Builder.create(stack, "Reviewer")
                .agentName("reviewer").prompt("Review this claim").expectJson(true).invokeType(InvokeType.PROCESSING)
                .agentArchitecture(Architecture.X86_64).network(network).enableObservability(true)
                .logGroupDataProtection(LogGroupDataProtectionProps.builder()
                        .dataProtectionIdentifiers(List.of(DataIdentifier.EMAILADDRESS)).build())
                .agentDefinition(AgentDefinitionProps.builder()
                        .bedrockModel(BedrockModelProps.builder().useCrossRegionInference(true).build())
                        .systemPrompt(asset(stack, "Prompt", "prompt.txt", "You review claims."))
                        .tools(List.of(asset(stack, "Tool", "claims_tool.py", "from strands import tool\n")))
                        .knowledgeBases(List.of(kb)).lambdaLayers(List.of(layer))
                        .additionalPolicyStatementsForTools(List.of(toolStatement)).build())
                .build();

        assertNotNull(agent.getAgentFunction());
        Template template = Template.fromStack(stack);
        // This is the default CDK bootstrap asset bucket for the pinned account and region; every
        // S3 asset in this stack lives in it.
        String bucket = "cdk-hnb659fds-assets-123456789012-us-east-1";
        // The knowledge base supplies its own retrieval tool, so TOOLS_CONFIG holds two entries:
        // the user .py tool first, then this asset.
        Asset retrievalTool = kb.retrievalToolAsset();
        // X86_64 selects the amd64 ADOT layer, which is listed after the user layer. Observability
        // adds active tracing, the Powertools variables and the otel exec wrapper. Cross-region
        // inference puts the us. prefix on the model id.
        template.hasResourceProperties("AWS::Lambda::Function", Map.of(
                "Handler", "batch_agent_handler.handler",
                "Runtime", "python3.13",
                "Architectures", List.of("x86_64"),
                "TracingConfig", Map.of("Mode", "Active"),
                "VpcConfig", Match.objectLike(Map.of("SubnetIds", Match.anyValue())),
                "Layers", List.of(Map.of("Ref", Match.stringLikeRegexp("ToolLayer")),
                        "arn:aws:lambda:us-east-1:901920570463:layer:aws-otel-python-amd64-ver-1-29-0:1"),
                "Environment", Map.of("Variables", Match.objectLike(Map.of(
                        "MODEL_ID", "us.anthropic.claude-3-haiku-20240307-v1:0",
                        "SYSTEM_PROMPT_S3_BUCKET_NAME", bucket,
                        "TOOLS_CONFIG", Match.serializedJson(List.of(
                                Map.of("bucketName", bucket, "key", Match.stringLikeRegexp("\\.py$"), "isFile", true, "isZipArchive", false),
                                Map.of("bucketName", bucket, "key", retrievalTool.getS3ObjectKey(), "isFile", true, "isZipArchive", false))),
                        "KNOWLEDGE_BASES_CONFIG", Match.serializedJson(List.of(
                                Map.of("name", "policies", "description", "Company policies", "knowledgeBaseId", "KB1"))),
                        "PROMPT", "Review this claim",
                        "EXPECT_JSON", "true",
                        "INVOKE_TYPE", "processing",
                        "POWERTOOLS_SERVICE_NAME", DefaultAgentConfig.DEFAULT_OBSERVABILITY_METRIC_SVC_NAME,
                        "POWERTOOLS_TRACE_DISABLED", "false",
                        "AWS_LAMBDA_EXEC_WRAPPER", "/opt/otel-instrument")))));
        // The agent's log group is encrypted with a KMS key and carries the data protection policy
        // built from the email identifier.
        template.hasResourceProperties("AWS::Logs::LogGroup", Map.of(
                "KmsKeyId", Match.anyValue(), "DataProtectionPolicy", Match.anyValue()));
        // The role's policy combines model invocation, asset reads, the extra tool statement,
        // knowledge base retrieval, and the network-interface actions needed by a VPC-attached
        // function.
        template.hasResourceProperties("AWS::IAM::Policy", Map.of("PolicyDocument", Map.of("Statement", Match.arrayWith(List.of(
                Match.objectLike(Map.of("Action", List.of("bedrock:InvokeModel", "bedrock:InvokeModelWithResponseStream"))),
                Match.objectLike(Map.of("Action", Match.arrayWith(List.of("s3:GetObject*")))),
                Match.objectLike(Map.of("Action", "dynamodb:GetItem")),
                Match.objectLike(Map.of("Action", "bedrock:Retrieve")),
                Match.objectLike(Map.of("Action", Match.arrayWith(List.of("ec2:CreateNetworkInterface"))))))),
                "Roles", List.of(Map.of("Ref", Match.stringLikeRegexp("ReviewerAgentRole")))));
    }

    /** A custom agent: a Java subclass of BaseAgent. */
    static class CustomAgent extends BaseAgent {
        CustomAgent(Construct scope, String id, BaseAgentProps props) {
            super(scope, id, props);
        }

        /**
         * This subclass makes no function, so its resources in the template come from BaseAgent
         * alone, such as its role.
         */
        @Override
        public IFunction getAgentFunction() {
            return null;
        }

        /**
         * Widens access to the protected createADOTLayer so the test can check its result across
         * repeated calls.
         */
        ILayerVersion tracingLayer() {
            return createADOTLayer();
        }
    }

    @Test
    void roleTrustsLambdaAndKeyIsNewUnlessGiven() throws IOException {
        Stack stack = stack();
        AgentDefinitionProps definition = AgentDefinitionProps.builder()
                .bedrockModel(BedrockModelProps.builder().build())
                .systemPrompt(asset(stack, "Prompt", "prompt.txt", "You answer questions.")).build();
        // No architecture, observability or key is given, so this agent shows the defaults.
        BatchAgent byDefault = BatchAgent.Builder.create(stack, "Plain")
                .agentName("default").prompt("Answer").agentDefinition(definition).build();
        Key key = Key.Builder.create(stack, "GivenKey").build();
        CustomAgent given = new CustomAgent(stack, "Given", BaseAgentProps.builder()
                .agentName("given").agentDefinition(definition).encryptionKey(key)
                .servicePrincipal(new ServicePrincipal("bedrock-agentcore.amazonaws.com")).build());

        // A given key is returned as is by the getter.
        assertSame(key, given.getEncryptionKey());
        Template template = Template.fromStack(stack);
        // Logical ids begin with the construct path, so the prefix identifies whose key it is;
        // only keys with rotation enabled are collected.
        Set<String> rotatedKeys = template.findResources("AWS::KMS::Key", Map.of("Properties", Match.objectLike(Map.of("EnableKeyRotation", true)))).keySet();
        assertEquals(byDefault.getEncryptionKey(), byDefault.getNode().findChild("EncryptionKey"));
        assertTrue(rotatedKeys.stream().anyMatch(id -> id.startsWith("PlainEncryptionKey")));
        // GivenKey has no rotation set, and its id does not start with GivenEncryptionKey, so this
        // checks that the custom agent created no key of its own.
        assertTrue(rotatedKeys.stream().noneMatch(id -> id.startsWith("GivenEncryptionKey")));
        // Each pair is a role id prefix and the service expected in its trust policy: the batch
        // agent defaults to Lambda, while the custom agent uses the principal it was given.
        for (String[] trust : List.of(new String[] {"PlainAgentRole", "lambda.amazonaws.com"},
                new String[] {"GivenAgentRole", "bedrock-agentcore.amazonaws.com"})) {
            assertEquals(1, template.findResources("AWS::IAM::Role", Map.of("Properties", Map.of(
                    "AssumeRolePolicyDocument", Match.objectLike(Map.of("Statement", List.of(Match.objectLike(Map.of(
                            "Principal", Map.of("Service", trust[1])))))))))
                    .keySet().stream().filter(id -> id.startsWith(trust[0])).count());
        }
        // Only the batch agent owns a function; by default it is arm64 with no layers and no
        // tracing config.
        template.hasResourceProperties("AWS::Lambda::Function", Map.of(
                "Architectures", List.of("arm64"), "Layers", Match.absent(), "TracingConfig", Match.absent()));

        // Two calls must return the same layer instance, and with no architecture set, the arm64
        // variant is chosen.
        ILayerVersion adot = given.tracingLayer();
        assertSame(adot, given.tracingLayer());
        assertEquals("arn:aws:lambda:us-east-1:901920570463:layer:aws-otel-python-arm64-ver-1-29-0:1", adot.getLayerVersionArn());
    }
}
