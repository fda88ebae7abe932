package io.github.vellefen.appmod.catalog.blueprints.example;

import java.util.List;
import java.util.Map;

import io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessing;
import io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker;
import io.github.vellefen.appmod.catalog.blueprints.Network;
import software.amazon.awscdk.App;
import software.amazon.awscdk.AppProps;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.cxapi.CloudAssembly;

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

        CloudAssembly assembly = app.synth();
        Map<?, ?> resources = (Map<?, ?>) ((Map<?, ?>) assembly.getStackByName(stack.getStackName()).getTemplate()).get("Resources");
        System.out.println("Template written to " + assembly.getDirectory() + "/" + stack.getTemplateFile());
        System.out.println(stack.getStackName() + " holds " + resources.size() + " resources");
    }
}
