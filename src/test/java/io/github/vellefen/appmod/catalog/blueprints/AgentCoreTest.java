/*
 * Checks that an InteractiveAgent given an AgentCoreRuntimeHostingAdapter is hosted as a Bedrock
 * AgentCore runtime rather than as a Lambda function. Each test builds its stack and base props
 * through InteractiveAgentTest, synthesizes the template, and inspects both the construct getters
 * and the resources. In the first case no image is given, so a Docker image asset is built and the
 * runtime is public, with a JWT authorizer and a named endpoint. In the second case an image URI
 * and a Network are supplied, which switches the runtime to VPC mode; with no endpoint name, no
 * endpoint is made.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.ecr.assets.DockerImageAsset;

class AgentCoreTest {
    @Test
    @SuppressWarnings("unchecked")
    void interactiveAgentRunsOnAgentCoreRuntime() {
        Stack stack = InteractiveAgentTest.stack();
        // No containerImageUri is set here, so the adapter has to build the image itself; the
        // endpoint name "live" is what makes a RuntimeEndpoint appear.
        InteractiveAgent agent = new InteractiveAgent(stack, "Chat", InteractiveAgentTest.props(stack)
                .hostingAdapter(AgentCoreRuntimeHostingAdapter.Builder.create()
                        .customJwtAuthorizer(AgentCoreJwtAuthorizerConfig.builder()
                                .discoveryUrl("https://issuer.example/.well-known/openid-configuration")
                                .allowedClients(List.of("client-1")).build())
                        .endpointName("live").build())
                .build());
        Template template = Template.fromStack(stack);

        // Runtime hosting replaces the function entirely: the function getter is null and the
        // template holds zero Lambda functions.
        assertNull(agent.getAgentFunction());
        assertNotNull(agent.getCfnRuntime());
        template.resourceCountIs("AWS::Lambda::Function", 0);
        assertTrue(agent.getNode().findAll().stream().anyMatch(c -> c instanceof DockerImageAsset));

        // ContainerUri is an Fn::Sub because the built asset's URI is assembled by CloudFormation.
        // RoleArn is matched against the exact logical id of the agent role's underlying CfnRole.
        // NetworkMode is PUBLIC because no network was given.
        template.hasResourceProperties("AWS::BedrockAgentCore::Runtime", Map.of(
                "AgentRuntimeName", "chat",
                "AgentRuntimeArtifact", Map.of("ContainerConfiguration", Map.of("ContainerUri", Match.objectLike(Map.of("Fn::Sub", Match.anyValue())))),
                "RoleArn", Map.of("Fn::GetAtt", List.of(stack.getLogicalId((software.amazon.awscdk.CfnElement)
                        agent.getAgentRole().getNode().getDefaultChild()), "Arn")),
                "NetworkConfiguration", Map.of("NetworkMode", "PUBLIC"),
                "ProtocolConfiguration", "HTTP",
                "AuthorizerConfiguration", Map.of("CustomJWTAuthorizer", Map.of(
                        "DiscoveryUrl", "https://issuer.example/.well-known/openid-configuration",
                        "AllowedClients", List.of("client-1")))));
        // findResources maps logical id to resource; with a single runtime in the stack, the first
        // value is that runtime. The raw map casts are why the test suppresses unchecked warnings.
        Map<String, Object> runtime = (Map<String, Object>) template.findResources("AWS::BedrockAgentCore::Runtime").values().iterator().next();
        Map<String, Object> env = (Map<String, Object>) ((Map<String, Object>) runtime.get("Properties")).get("EnvironmentVariables");
        assertEquals("sliding_window", env.get("CONVERSATION_MANAGER"));
        // stack.resolve turns the bucket-name token into the same intrinsic structure the template
        // holds, so equals compares like with like.
        assertEquals(stack.resolve(agent.getSessionBucket().getBucketName()), env.get("SESSION_BUCKET"));
        assertTrue(env.containsKey("MODEL_ID") && env.containsKey("SYSTEM_PROMPT_S3_KEY"));

        // The endpoint must point at the runtime through its AgentRuntimeId attribute.
        template.hasResourceProperties("AWS::BedrockAgentCore::RuntimeEndpoint", Map.of(
                "Name", "live", "AgentRuntimeId", Map.of("Fn::GetAtt", List.of(stack.getLogicalId(agent.getCfnRuntime()), "AgentRuntimeId"))));
        template.hasResourceProperties("AWS::IAM::Role", Map.of("AssumeRolePolicyDocument", Map.of("Statement", List.of(
                Match.objectLike(Map.of("Principal", Map.of("Service", "bedrock-agentcore.amazonaws.com")))))));
        // The role pulls the image and uses the session bucket.
        template.hasResourceProperties("AWS::IAM::Policy", Map.of("PolicyDocument", Map.of("Statement", Match.arrayWith(List.of(
                Match.objectLike(Map.of("Action", Match.arrayWith(List.of("ecr:BatchGetImage")))),
                Match.objectLike(Map.of("Action", Match.arrayWith(List.of("s3:PutObject")))))))));
        assertTrue(agent.getApiEndpoint().contains("bedrock-agentcore"));
    }

    @Test
    void givenImageAndVpcNetwork() {
        Stack stack = InteractiveAgentTest.stack();
        Network network = new Network(stack, "Network");
        InteractiveAgent agent = new InteractiveAgent(stack, "Chat", InteractiveAgentTest.props(stack)
                .network(network)
                .hostingAdapter(AgentCoreRuntimeHostingAdapter.Builder.create()
                        .containerImageUri("123456789012.dkr.ecr.us-east-1.amazonaws.com/agent:1").build())
                .build());
        Template template = Template.fromStack(stack);

        // Giving an image URI means no Docker asset is built anywhere under the agent.
        assertTrue(agent.getNode().findAll().stream().noneMatch(c -> c instanceof DockerImageAsset));
        // The given URI is used verbatim, and a Network switches the runtime to VPC mode, with
        // subnets as Refs and security groups as GetAtt values.
        template.hasResourceProperties("AWS::BedrockAgentCore::Runtime", Map.of(
                "AgentRuntimeArtifact", Map.of("ContainerConfiguration", Map.of("ContainerUri", "123456789012.dkr.ecr.us-east-1.amazonaws.com/agent:1")),
                "NetworkConfiguration", Map.of("NetworkMode", "VPC", "NetworkModeConfig", Map.of(
                        "Subnets", Match.arrayWith(List.of(Match.objectLike(Map.of("Ref", Match.anyValue())))),
                        "SecurityGroups", List.of(Match.objectLike(Map.of("Fn::GetAtt", Match.anyValue())))))));
        // Without an endpointName, no RuntimeEndpoint is made.
        template.resourceCountIs("AWS::BedrockAgentCore::RuntimeEndpoint", 0);
    }
}
