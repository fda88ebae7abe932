/*
 * Tests the shared helpers the constructs rely on: Bedrock model ids and permissions, Lambda IAM
 * statement builders, observability property injectors with Powertools environment defaults, the
 * Network construct, and CloudWatch transaction search. Policy statements are checked by turning
 * them into plain maps through json, so ARNs can be compared as strings. Synthesized resources are
 * checked through Template assertions, on a fresh stack per test.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Environment;
import software.amazon.awscdk.PropertyInjectors;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.bedrock.FoundationModelIdentifier;
import software.amazon.awscdk.services.ec2.InterfaceVpcEndpointService;
import software.amazon.awscdk.services.iam.PolicyStatement;
import software.amazon.awscdk.services.lambda.Code;
import software.amazon.awscdk.services.lambda.Function;
import software.amazon.awscdk.services.lambda.Runtime;
import software.amazon.awscdk.services.lambda.Tracing;
import software.amazon.awscdk.services.stepfunctions.DefinitionBody;
import software.amazon.awscdk.services.stepfunctions.Pass;
import software.amazon.awscdk.services.stepfunctions.StateMachine;

class UtilitiesTest {
    private static Stack stack() {
        return new Stack(new App(), "Stack", StackProps.builder()
                .env(Environment.builder().account("123456789012").region("us-east-1").build()).build());
    }

    /** The statement as JSON, with the partition token read as "aws". */
    private static Map<String, Object> json(PolicyStatement statement) {
        // The statement is serialized to text first so a single regex can rewrite the token
        // wherever it occurs, including inside nested arrays; the regex matches the
        // ${Token[AWS.Partition.N]} form for any digit sequence N.
        String text = new com.fasterxml.jackson.databind.ObjectMapper().valueToTree(statement.toStatementJson()).toString();
        try {
            @SuppressWarnings("unchecked")
            Map<String, Object> json = new com.fasterxml.jackson.databind.ObjectMapper()
                    .readValue(text.replaceAll("\\$\\{Token\\[AWS\\.Partition\\.\\d+\\]\\}", "aws"), Map.class);
            return json;
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            // Parsing text that was just produced should not fail, so the checked exception is
            // turned into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    @Test
    void bedrockModelIdAndPermissionsFollowCrossRegionInference() {
        Stack stack = stack();
        BedrockModelProps crossRegion = BedrockModelProps.builder()
                .fmModelId(FoundationModelIdentifier.ANTHROPIC_CLAUDE_3_HAIKU_20240307_V1_0)
                .useCrossRegionInference(true)
                .crossRegionInferencePrefix(BedrockCrossRegionInferencePrefix.EU)
                .build();
        // Cross-region inference puts the lower-case prefix in front of the model id, so EU gives
        // "eu." followed by the base id.
        assertEquals("eu.anthropic.claude-3-haiku-20240307-v1:0", BedrockModelUtils.deriveActualModelId(crossRegion));
        // Cross-region permissions need two resources: the base foundation model in any region (*)
        // and the prefixed inference profile in the stack's own region and account.
        assertEquals(List.of(
                "arn:aws:bedrock:*::foundation-model/anthropic.claude-3-haiku-20240307-v1:0",
                "arn:aws:bedrock:us-east-1:123456789012:inference-profile/eu.anthropic.claude-3-haiku-20240307-v1:0"),
                json(BedrockModelUtils.generateModelIAMPermissions(stack, crossRegion)).get("Resource"));

        // With no props the default model is used without a cross-region prefix, and the
        // permission holds a single foundation-model ARN rather than a list.
        String plain = BedrockModelUtils.deriveActualModelId();
        assertTrue(!plain.startsWith("us.") && !plain.isEmpty());
        assertEquals("arn:aws:bedrock:*::foundation-model/" + plain,
                json(BedrockModelUtils.generateModelIAMPermissions(stack)).get("Resource"));
    }

    @Test
    void lambdaIamUtilsScopeTheirStatements() {
        Stack stack = stack();
        LambdaLogsPermissionsResult logs = LambdaIamUtils.createLogsPermissions(LambdaLogsPermissionsProps.builder()
                .scope(stack).functionName("processor").account("123456789012").region("us-east-1").build());
        String name = logs.getUniqueFunctionName();
        // The unique name keeps the given name as prefix followed by a dash, and stays within the
        // 64-character Lambda function name limit.
        assertTrue(name.startsWith("processor-") && name.length() <= 64);
        // Calling the generator again on the same stack and base name gives the same name, so the
        // name is deterministic per stack.
        assertEquals(name, LambdaIamUtils.generateUniqueFunctionName(stack, "processor"));
        // The second logs statement is scoped to that function's log group under /aws/lambda/,
        // with the trailing :* covering its streams.
        assertEquals("arn:aws:logs:us-east-1:123456789012:log-group:/aws/lambda/" + name + ":*",
                json(logs.getPolicyStatements().get(1)).get("Resource"));
        // A 100-character base name is still cut down to at most 64 characters.
        assertTrue(LambdaIamUtils.generateUniqueFunctionName(stack, "x".repeat(100)).length() <= 64);

        assertEquals(List.of("arn:aws:s3:::b", "arn:aws:s3:::b/*"), json(LambdaIamUtils.createS3PolicyStatement("arn:aws:s3:::b")).get("Resource"));
        assertEquals("arn:aws:s3:::b", json(LambdaIamUtils.createS3PolicyStatement("arn:aws:s3:::b", List.of("s3:GetObject"), false)).get("Resource"));
        // The DynamoDB statement covers the table and all of its indexes.
        assertEquals(List.of("t", "t/index/*"), json(LambdaIamUtils.createDynamoDbPolicyStatement("t")).get("Resource"));
        assertEquals("us-east-1", LambdaIamUtils.getStackInfo(stack).getRegion());
    }

    @Test
    void injectorsFillObservabilityDefaultsWithoutOverridingUserValues() {
        Stack stack = stack();
        // The default data protection props come with a log group encryption key, which the
        // injectors then attach to every log group they create.
        LogGroupDataProtectionProps protection = LogGroupDataProtectionUtils.handleDefault(stack);
        assertNotNull(protection.getLogGroupEncryptionKey());
        PropertyInjectors.of(stack).add(new LambdaObservabilityPropertyInjector(protection),
                new StateMachineObservabilityPropertyInjector(protection));
        Function.Builder.create(stack, "Defaulted").runtime(Runtime.PYTHON_3_13).handler("index.handler")
                .code(Code.fromInline("def handler(e, c): pass")).build();
        Function.Builder.create(stack, "UserSet").runtime(Runtime.PYTHON_3_13).handler("index.handler")
                .code(Code.fromInline("def handler(e, c): pass")).tracing(Tracing.PASS_THROUGH).build();
        StateMachine.Builder.create(stack, "Machine").definitionBody(DefinitionBody.fromChainable(new Pass(stack, "Step"))).build();

        Template template = Template.fromStack(stack);
        // The function without tracing set gets Active tracing from the injector, while the one
        // set to PASS_THROUGH keeps it, so user values win over injected defaults.
        template.hasResourceProperties("AWS::Lambda::Function", Map.of("TracingConfig", Map.of("Mode", "Active")));
        template.hasResourceProperties("AWS::Lambda::Function", Map.of("TracingConfig", Map.of("Mode", "PassThrough")));
        // Exactly three log groups appear across the two functions and the state machine, and each
        // must carry a KMS key id.
        template.resourceCountIs("AWS::Logs::LogGroup", 3);
        template.allResourcesProperties("AWS::Logs::LogGroup", Map.of("KmsKeyId", Match.anyValue()));
        // The state machine receives tracing and ALL-level logging from its injector.
        template.hasResourceProperties("AWS::StepFunctions::StateMachine", Map.of(
                "TracingConfiguration", Map.of("Enabled", true),
                "LoggingConfiguration", Match.objectLike(Map.of("Level", "ALL"))));
        template.hasResourceProperties("AWS::KMS::Key", Map.of("EnableKeyRotation", true));

        // With metrics off and no namespace, the default namespace is still set and metrics are
        // marked disabled; with tracing on, POWERTOOLS_TRACE_DISABLED is "false".
        Map<String, String> off = PowertoolsConfig.generateDefaultLambdaConfig(false, null, "svc");
        assertEquals(DefaultObservabilityConfig.DEFAULT_METRIC_NAMESPACE, off.get("POWERTOOLS_METRICS_NAMESPACE"));
        assertEquals("true", off.get("POWERTOOLS_METRICS_DISABLED"));
        assertEquals("false", PowertoolsConfig.generateDefaultLambdaConfig(true).get("POWERTOOLS_TRACE_DISABLED"));
    }

    @Test
    void networkMakesPrivateSubnetsWithNatUnlessNotPrivate() {
        Stack stack = stack();
        Network network = new Network(stack, "Network");
        network.createServiceEndpoint("Bedrock", new InterfaceVpcEndpointService("com.amazonaws.us-east-1.bedrock-runtime", 443));
        Template template = Template.fromStack(stack);
        // A default Network is private, so it gets NAT gateways and application subnets of type
        // PRIVATE_WITH_EGRESS.
        assertTrue(template.findResources("AWS::EC2::NatGateway").size() > 0);
        template.hasResourceProperties("AWS::EC2::VPCEndpoint", Map.of("VpcEndpointType", "Interface",
                "ServiceName", "com.amazonaws.us-east-1.bedrock-runtime"));
        // The endpoint's security group admits traffic only on port 443, matching the port given
        // to the endpoint service.
        template.hasResourceProperties("AWS::EC2::SecurityGroup", Map.of("SecurityGroupIngress",
                List.of(Match.objectLike(Map.of("FromPort", 443, "ToPort", 443)))));
        assertEquals("PRIVATE_WITH_EGRESS", network.applicationSubnetSelection().getSubnetType().name());

        Stack publicStack = stack();
        // With privateValue(false) there are no private subnets and no NAT gateways, and
        // application subnets fall back to PUBLIC.
        Network open = Network.Builder.create(publicStack, "Network").privateValue(false).build();
        Template publicTemplate = Template.fromStack(publicStack);
        publicTemplate.resourceCountIs("AWS::EC2::NatGateway", 0);
        assertEquals(0, open.getVpc().getPrivateSubnets().size());
        assertEquals("PUBLIC", open.applicationSubnetSelection().getSubnetType().name());
    }

    @Test
    void transactionSearchLetsXRayWriteSpansAndIndexesTheSampledShare() {
        Stack stack = stack();
        new CloudWatchTransactionSearch(stack, "Search", CloudWatchTransactionSearchProps.builder().samplingPercentage(5).build());
        Template template = Template.fromStack(stack);
        template.hasResourceProperties("AWS::Logs::ResourcePolicy", Map.of("PolicyName", "TransactionSearchAccess"));
        // (?s) lets the dot match line breaks, so the check passes as long as the X-Ray service
        // principal appears somewhere before the aws/spans log reference in the printed policies.
        assertTrue(template.findResources("AWS::Logs::ResourcePolicy").toString().matches("(?s).*xray.amazonaws.com.*aws/spans.*"));
        // The indexing percentage equals the sampling percentage of 5, and the config depends on
        // exactly one other resource, so it is deployed after it.
        template.hasResource("AWS::XRay::TransactionSearchConfig", Map.of(
                "Properties", Map.of("IndexingPercentage", 5), "DependsOn", List.of(Match.anyValue())));
    }
}
