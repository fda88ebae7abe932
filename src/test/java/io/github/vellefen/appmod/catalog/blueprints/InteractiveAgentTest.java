/*
 * Tests that InteractiveAgent synthesizes the expected CloudFormation for an agent. With no
 * adapters it builds a streaming Python function behind a function URL, plus a session bucket.
 * When a hosting adapter and a communication adapter are supplied, it uses whatever those adapters
 * build instead. Each test makes a fresh stack through stack() and fills the agent props through
 * props(stack), then inspects either the synthesized Template or what the recording adapters
 * captured. The environment helper reads the first Lambda function it finds, so it is only
 * meaningful in stacks that hold a single function.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Duration;
import software.amazon.awscdk.Environment;
import software.amazon.awscdk.RemovalPolicy;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.cognito.UserPool;
import software.amazon.awscdk.services.cognito.UserPoolClient;
import software.amazon.awscdk.services.iam.ServicePrincipal;
import software.amazon.awscdk.services.lambda.Code;
import software.amazon.awscdk.services.lambda.Function;
import software.amazon.awscdk.services.lambda.IFunction;
import software.amazon.awscdk.services.lambda.Runtime;
import software.amazon.awscdk.services.s3.Bucket;
import software.amazon.awscdk.services.s3.assets.Asset;

class InteractiveAgentTest {
    /**
     * Pins the stack to a fixed account and region, so region-specific values such as the adapter
     * layer ARN and the bucket and pool references resolve to literals the tests can compare.
     */
    static Stack stack() {
        return new Stack(new App(), "Stack", StackProps.builder()
                .env(Environment.builder().account("123456789012").region("us-east-1").build()).build());
    }

    /**
     * Writes the system prompt to a temporary file and wraps it as an Asset with the fixed id
     * "Prompt" under the given stack, so it may be called only once per stack; the loop in the
     * authenticator test builds a new stack on each pass for that reason.
     */
    static InteractiveAgentProps.Builder props(Stack stack) {
        try {
            Path prompt = Files.createTempFile("prompt", ".txt");
            Files.writeString(prompt, "You are a helpful assistant.");
            return InteractiveAgentProps.builder().agentName("chat")
                    .agentDefinition(AgentDefinitionProps.builder()
                            .bedrockModel(BedrockModelProps.builder().build())
                            .systemPrompt(Asset.Builder.create(stack, "Prompt").path(prompt.toString()).build())
                            .build());
        } catch (IOException e) {
            // The IOException is rethrown unchecked so this helper can be used inline inside
            // builder chains without a throws clause.
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> environment(Template template) {
        // Takes whichever Lambda function the template lists first; in a stack with more than one
        // function the result would depend on map order.
        Map<String, Object> fn = (Map<String, Object>) template.findResources("AWS::Lambda::Function").values().iterator().next();
        Map<String, Object> properties = (Map<String, Object>) fn.get("Properties");
        // Lambda environment variables sit two levels down, under
        // Properties.Environment.Variables.
        return (Map<String, Object>) ((Map<String, Object>) properties.get("Environment")).get("Variables");
    }

    @Test
    void defaultAgentStreamsThroughAFunctionUrlWithSessions() {
        Stack stack = stack();
        UserPool pool = new UserPool(stack, "Pool");
        UserPoolClient client = pool.addClient("Client");
        InteractiveAgent agent = new InteractiveAgent(stack, "Chat", props(stack)
                .authenticator(CognitoAuthenticator.Builder.create().userPool(pool).userPoolClient(client)
                        .removalPolicy(RemovalPolicy.DESTROY).build())
                .build());
        Template template = Template.fromStack(stack);

        // Defaults under test: run.sh handler on python3.13 for arm64, 512 MB, and a 900-second
        // timeout (15 minutes × 60), with the web adapter layer among the function's layers.
        template.hasResourceProperties("AWS::Lambda::Function", Map.of(
                "Handler", "run.sh", "Runtime", "python3.13", "Architectures", List.of("arm64"),
                "MemorySize", 512, "Timeout", 900,
                "Layers", Match.arrayWith(List.of(Map.of("Fn::Join", List.of("", List.of("arn:", Map.of("Ref", "AWS::Partition"),
                        ":lambda:us-east-1:753240598075:layer:LambdaAdapterLayerArm64:25")))))));
        // With a Cognito authenticator the URL itself is unauthenticated (NONE) and streams its
        // responses; the pool and client ids reach the function through its environment instead.
        template.hasResourceProperties("AWS::Lambda::Url", Map.of("InvokeMode", "RESPONSE_STREAM", "AuthType", "NONE"));
        @SuppressWarnings("unchecked")
        List<Object> urlAttribute = (List<Object>) ((Map<String, Object>) stack.resolve(agent.getApiEndpoint())).get("Fn::GetAtt");
        assertEquals("FunctionUrl", urlAttribute.get(1));

        // The session bucket is created with one enabled rule that expires objects after 7 days,
        // and with KMS default encryption.
        template.hasResourceProperties("AWS::S3::Bucket", Map.of(
                "LifecycleConfiguration", Map.of("Rules", List.of(Map.of("ExpirationInDays", 7, "Status", "Enabled"))),
                "BucketEncryption", Map.of("ServerSideEncryptionConfiguration", List.of(Map.of(
                        "ServerSideEncryptionByDefault", Match.objectLike(Map.of("SSEAlgorithm", "aws:kms")))))));
        // RemovalPolicy.DESTROY given to the authenticator is applied to the caller's pool and
        // client, which shows up as DeletionPolicy Delete on both.
        template.hasResource("AWS::Cognito::UserPool", Map.of("DeletionPolicy", "Delete"));
        template.hasResource("AWS::Cognito::UserPoolClient", Map.of("DeletionPolicy", "Delete"));

        Map<String, Object> env = environment(template);
        // These two variables switch on the Lambda web adapter wrapper from the layer and make it
        // stream responses, matching the URL's RESPONSE_STREAM mode.
        assertEquals("/opt/bootstrap", env.get("AWS_LAMBDA_EXEC_WRAPPER"));
        assertEquals("response_stream", env.get("AWS_LWA_INVOKE_MODE"));
        // With no context strategy given, the agent falls back to a sliding window of 40, passed
        // as strings because environment values are strings.
        assertEquals("sliding_window", env.get("CONVERSATION_MANAGER"));
        assertEquals("40", env.get("CONVERSATION_WINDOW_SIZE"));
        assertEquals("cognito", env.get("AUTH_TYPE"));
        assertEquals(stack.resolve(pool.getUserPoolId()), env.get("COGNITO_USER_POOL_ID"));
        assertEquals(stack.resolve(client.getUserPoolClientId()), env.get("COGNITO_CLIENT_ID"));
        assertEquals(stack.resolve(agent.getSessionBucket().getBucketName()), env.get("SESSION_BUCKET"));
        // Only presence is checked, because the model id is derived from the default Bedrock model
        // props.
        assertTrue(env.containsKey("MODEL_ID"));

        // The function's role may read and write the sessions.
        template.hasResourceProperties("AWS::IAM::Policy", Map.of("PolicyDocument", Map.of("Statement", Match.arrayWith(List.of(
                Match.objectLike(Map.of("Action", Match.arrayWith(List.of("s3:PutObject")))))))));
        // No communication adapter was supplied, so getAdapter returns null.
        assertNull(agent.getAdapter());
    }

    static class RecordingHosting implements IHostingAdapter {
        final List<AgentHostingConfig> configs = new ArrayList<>();
        Function function;

        @Override
        public ServicePrincipal getServicePrincipal() {
            // The agent role's trust policy is expected to use this principal, which the template
            // check at the end of the test confirms.
            return new ServicePrincipal("ecs-tasks.amazonaws.com");
        }

        @Override
        public AgentHostingResult deploy(AgentHostingConfig config) {
            configs.add(config);
            function = Function.Builder.create(config.getScope(), "CustomFunction").runtime(Runtime.PYTHON_3_13)
                    .handler("index.handler").code(Code.fromInline("def handler(e, c): pass"))
                    .role(config.getAgentRole()).environment(config.getEnvironment()).build();
            // This endpoint is never surfaced: the test expects the communication adapter's URL to
            // replace it as the agent's API endpoint.
            return AgentHostingResult.builder().endpoint("https://custom.example").agentFunction(function).build();
        }
    }

    /**
     * Records each function passed to attachToFunction and grantInvoke, and answers attach with a
     * fixed websocket URL.
     */
    static class RecordingChannel implements ICommunicationAdapter {
        final List<IFunction> attached = new ArrayList<>();
        final List<IFunction> granted = new ArrayList<>();

        @Override
        public String attachToFunction(IFunction lambdaFunction) {
            attached.add(lambdaFunction);
            return "wss://channel.example";
        }

        @Override
        public void grantInvoke(IFunction lambdaFunction) {
            granted.add(lambdaFunction);
        }
    }

    @Test
    void javaHostingAndCommunicationAdaptersAreCalledBack() {
        Stack stack = stack();
        RecordingHosting hosting = new RecordingHosting();
        RecordingChannel channel = new RecordingChannel();
        InteractiveAgent agent = new InteractiveAgent(stack, "Chat", props(stack)
                .hostingAdapter(hosting).communicationAdapter(channel).build());

        // deploy must be called exactly once per agent, and the captured config must carry the
        // same defaults the built-in hosting uses.
        assertEquals(1, hosting.configs.size());
        AgentHostingConfig config = hosting.configs.get(0);
        assertEquals("chat", config.getAgentName());
        assertEquals(512, config.getMemorySize().intValue());
        // Durations are compared through toSeconds because the two Duration objects are distinct
        // instances.
        assertEquals(Duration.minutes(15).toSeconds(), config.getTimeout().toSeconds());
        assertEquals("sliding_window", config.getEnvironment().get("CONVERSATION_MANAGER"));
        assertTrue(config.getEnvironment().containsKey("SESSION_BUCKET"));
        // The hosting adapter must receive the agent's own role instance, not a copy or a new
        // role.
        assertSame(agent.getAgentRole(), config.getAgentRole());

        assertEquals(1, channel.attached.size());
        assertEquals(1, channel.granted.size());
        // The channel is attached to, and granted invoke on, the function the hosting adapter
        // returned, which also becomes the agent's function.
        assertSame(hosting.function, channel.attached.get(0));
        assertSame(hosting.function, agent.getAgentFunction());
        assertSame(channel, agent.getAdapter());
        // The endpoint string returned by attachToFunction becomes the agent's API endpoint.
        assertEquals("wss://channel.example", agent.getApiEndpoint());

        Template template = Template.fromStack(stack);
        // Only the adapter's function exists; the built-in function and its URL are not created
        // when a hosting adapter is given.
        template.resourceCountIs("AWS::Lambda::Function", 1);
        template.resourceCountIs("AWS::Lambda::Url", 0);
        template.hasResourceProperties("AWS::IAM::Role", Map.of("AssumeRolePolicyDocument", Map.of("Statement", List.of(
                Match.objectLike(Map.of("Principal", Map.of("Service", "ecs-tasks.amazonaws.com")))))));
    }

    @Test
    void withoutAuthenticatorTheUrlNeedsIamAndNoAuthenticatorChecksNothing() {
        // A null authenticator yields an IAM-protected URL (AWS_IAM), while NoAuthenticator yields
        // an open URL (NONE); in both cases AUTH_TYPE is left out of the environment.
        for (IAuthenticator authenticator : new IAuthenticator[] { null, new NoAuthenticator() }) {
            Stack stack = stack();
            new InteractiveAgent(stack, "Chat", props(stack).authenticator(authenticator).build());
            Template template = Template.fromStack(stack);
            template.hasResourceProperties("AWS::Lambda::Url",
                    Map.of("AuthType", authenticator == null ? "AWS_IAM" : "NONE"));
            assertFalse(environment(template).containsKey("AUTH_TYPE"));
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    void nullConversationManagerAndAGivenSessionBucket() {
        Stack stack = stack();
        Bucket bucket = new Bucket(stack, "Sessions");
        InteractiveAgent agent = new InteractiveAgent(stack, "Chat", props(stack)
                .contextStrategy(new NullConversationManager()).sessionBucket(bucket).build());
        Template template = Template.fromStack(stack);
        Map<String, Object> env = environment(template);
        // NullConversationManager is written as the string "null" and omits the window size,
        // unlike the sliding-window default.
        assertEquals("null", env.get("CONVERSATION_MANAGER"));
        assertFalse(env.containsKey("CONVERSATION_WINDOW_SIZE"));
        assertEquals(stack.resolve(bucket.getBucketName()), env.get("SESSION_BUCKET"));
        assertSame(bucket, agent.getSessionBucket());
        // Only the caller's bucket exists, so the agent creates no session bucket of its own when
        // one is given.
        template.resourceCountIs("AWS::S3::Bucket", 1);
    }

    @Test
    @SuppressWarnings("deprecation")
    void sessionBucketAndSessionStoreTogetherAreRefused() {
        Stack stack = stack();
        Bucket bucket = new Bucket(stack, "Sessions");
        S3SessionManager store = S3SessionManager.Builder.create(stack, "Store").bucket(bucket).build();
        RuntimeException error = assertThrows(RuntimeException.class, () -> new InteractiveAgent(stack, "Chat",
                props(stack).sessionBucket(bucket).sessionStore(store).build()));
        // Passing both a session bucket and a session store must fail at construction, with a
        // message naming the two options.
        assertTrue(error.getMessage().contains("sessionBucket or sessionStore"));
    }
}
