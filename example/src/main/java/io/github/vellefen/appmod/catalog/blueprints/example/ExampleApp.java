package io.github.vellefen.appmod.catalog.blueprints.example;

import java.util.List;
import java.util.Map;

import io.github.vellefen.appmod.catalog.blueprints.AgentDefinitionProps;
import io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessing;
import io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps;
import io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticator;
import io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticatorProps;
import io.github.vellefen.appmod.catalog.blueprints.InteractiveAgent;
import io.github.vellefen.appmod.catalog.blueprints.InteractiveAgentProps;
import io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker;
import io.github.vellefen.appmod.catalog.blueprints.Network;
import software.amazon.awscdk.App;
import software.amazon.awscdk.AppProps;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.cxapi.CloudAssembly;
import software.amazon.awscdk.services.cognito.UserPool;
import software.amazon.awscdk.services.cognito.UserPoolClient;
import software.amazon.awscdk.services.s3.assets.Asset;

/**
 * Builds a stack from the library's constructs and synthesizes it.
 */
public final class ExampleApp {
    private ExampleApp() {
    }

    public static void main(final String[] args) {
        // Docker is not run here: asset bundling is skipped for every stack.
        App app = new App(AppProps.builder().outdir("cdk.out")
                .context(Map.of("aws:cdk:bundling-stacks", List.of())).build());
        Stack stack = new Stack(app, "AppModExampleStack");

        new Network(stack, "Network");

        // Documents put under raw/ in the ingress bucket are classified and processed by Bedrock;
        // their final status is published to the broker's event bus.
        BedrockDocumentProcessing.Builder.create(stack, "Documents")
                .eventbridgeBroker(new EventbridgeBroker(stack, "Broker", "example.documents"))
                .build();

        // A chat agent that streams its answers over a Function URL, for users of a Cognito pool.
        UserPool users = UserPool.Builder.create(stack, "Users").build();
        UserPoolClient client = users.addClient("ChatClient");
        new InteractiveAgent(stack, "Chat", InteractiveAgentProps.builder()
                .agentName("chat")
                .agentDefinition(AgentDefinitionProps.builder()
                        .bedrockModel(BedrockModelProps.builder().useCrossRegionInference(true).build())
                        .systemPrompt(Asset.Builder.create(stack, "ChatPrompt").path("prompts/chat.md").build())
                        .build())
                .authenticator(new CognitoAuthenticator(CognitoAuthenticatorProps.builder()
                        .userPool(users).userPoolClient(client).build()))
                .build());

        CloudAssembly assembly = app.synth();
        Map<?, ?> resources = (Map<?, ?>) ((Map<?, ?>) assembly.getStackByName(stack.getStackName()).getTemplate()).get("Resources");
        System.out.println("Template written to " + assembly.getDirectory() + "/" + stack.getTemplateFile());
        System.out.println(stack.getStackName() + " holds " + resources.size() + " resources");
    }
}
