/*
 * Tests the default Bedrock document processing pipeline and its options by synthesizing stacks
 * and inspecting the CloudFormation template. The static helpers are shared with the extension
 * test. stack gives a stack with a fixed account and region. definition turns the state machine's
 * joined DefinitionString back into JSON, and path follows Next links to list state names in
 * order. functionsByHandler indexes Lambda functions by handler and STEP variable. Each test
 * checks resources with Template matchers, and checks workflow order and parameters through these
 * helpers.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Duration;
import software.amazon.awscdk.Environment;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.bedrock.FoundationModelIdentifier;
import software.amazon.awscdk.services.iam.PolicyStatement;
import software.amazon.awscdk.services.kms.Key;
import software.amazon.awscdk.services.lambda.Code;
import software.amazon.awscdk.services.lambda.Function;
import software.amazon.awscdk.services.lambda.Runtime;
import software.amazon.awscdk.services.s3.Bucket;

class DocumentProcessingTest {
    /**
     * Shared Jackson mapper, used both to turn template maps into trees and to parse rebuilt
     * definitions.
     */
    static final ObjectMapper JSON = new ObjectMapper();

    static Stack stack() {
        // A fixed account and region give the stack a concrete environment rather than an
        // environment-agnostic one.
        return new Stack(new App(), "Stack", StackProps.builder()
                .env(Environment.builder().account("123456789012").region("us-east-1").build()).build());
    }

    /** The state machine's definition, each token inside it read as "X". */
    static JsonNode definition(Template template) {
        // Takes the first state machine found, so callers rely on the stack holding a single one.
        JsonNode machine = JSON.valueToTree(template.findResources("AWS::StepFunctions::StateMachine")).elements().next();
        StringBuilder text = new StringBuilder();
        // The definition is a Fn::Join whose second argument lists its pieces. Literal strings are
        // kept and each intrinsic becomes X, so the joined text parses as JSON. For example, the
        // pieces "{\"Resource\":\"", {"Ref":"Fn"}, "\"}" join to {"Resource":"X"}.
        for (JsonNode part : machine.at("/Properties/DefinitionString/Fn::Join/1")) {
            text.append(part.isTextual() ? part.asText() : "X");
        }
        try {
            return JSON.readTree(text.toString());
        } catch (java.io.IOException e) {
            // Wraps the checked parse error so the helper and its callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The names of the states from start to end, following Next. */
    static List<String> path(JsonNode machine) {
        // Starts from StartAt. A branch node works too, since it also has StartAt and States.
        return path(machine, machine.get("StartAt").asText());
    }

    static List<String> path(JsonNode machine, String start) {
        List<String> names = new ArrayList<>();
        // Only Next is followed, not Catch targets or Choice rules. Callers pass a catch target as
        // start to walk the failure path.
        for (String name = start; name != null; ) {
            names.add(name);
            JsonNode next = machine.at("/States/" + name + "/Next");
            // A state without Next, such as Fail, Succeed or an End state, ends the list after its
            // own name.
            name = next.isMissingNode() ? null : next.asText();
        }
        return names;
    }

    static Map<String, JsonNode> functionsByHandler(Template template) {
        Map<String, JsonNode> functions = new java.util.HashMap<>();
        JSON.valueToTree(template.findResources("AWS::Lambda::Function")).elements().forEachRemaining(
                f -> functions.put(f.at("/Properties/Handler").asText() + "/" + f.at("/Properties/Environment/Variables/STEP").asText(""), f));
        return functions;
    }

    @Test
    void defaultPipelineIngestsClassifiesProcessesTracksAndMovesDocuments() {
        Stack stack = stack();
        BedrockDocumentProcessing docs = new BedrockDocumentProcessing(stack, "Docs", BedrockDocumentProcessingProps.builder().build());
        Template template = Template.fromStack(stack);

        // S3 notification of raw/ to the queue, the queue with its DLQ, the consumer reading it.
        template.hasResourceProperties("Custom::S3BucketNotifications", Map.of("NotificationConfiguration", Map.of(
                "QueueConfigurations", List.of(Match.objectLike(Map.of("Events", List.of("s3:ObjectCreated:*"),
                        "Filter", Map.of("Key", Map.of("FilterRules", List.of(Map.of("Name", "prefix", "Value", "raw/"))))))))));
        // Default queue: 300 seconds of visibility and five receives before a message goes to the
        // dead-letter queue.
        template.hasResourceProperties("AWS::SQS::Queue", Map.of("VisibilityTimeout", 300,
                "RedrivePolicy", Match.objectLike(Map.of("maxReceiveCount", 5))));
        Map<String, JsonNode> functions = functionsByHandler(template);
        JsonNode consumer = functions.get("docproc_sqs_consumer.handler/");
        // The consumer starts the pipeline's own state machine, matched by its logical id prefix.
        assertTrue(consumer.at("/Properties/Environment/Variables/STATE_MACHINE_ARN/Ref").asText().startsWith("DocsDocumentProcessingStateMachine"));
        // Partial batch responses, so a batch can report individual messages as failed.
        template.hasResourceProperties("AWS::Lambda::EventSourceMapping", Map.of("FunctionResponseTypes", List.of("ReportBatchItemFailures")));

        // Both Bedrock steps, with the default prompts and model; roles allowing the model.
        String model = "anthropic.claude-3-haiku-20240307-v1:0";
        // Both Bedrock functions share one handler and differ by STEP. Each default prompt must
        // mention the field its step returns.
        for (String step : List.of("classification", "processing")) {
            JsonNode variables = functions.get("docproc_bedrock_step.handler/" + step).at("/Properties/Environment/Variables");
            assertEquals(model, variables.get("MODEL_ID").asText());
            assertTrue(variables.get("PROMPT").asText().contains(step.equals("classification") ? "documentClassification" : "entities"));
        }
        // Only the roles of the two Bedrock functions are checked, and other policies are skipped.
        JSON.valueToTree(template.findResources("AWS::IAM::Policy")).elements().forEachRemaining(policy -> {
            String role = policy.at("/Properties/Roles/0/Ref").asText();
            if (role.startsWith("DocsClassificationFunctionRole") || role.startsWith("DocsProcessingFunctionRole")) {
                String statements = policy.at("/Properties/PolicyDocument/Statement").toString();
                // The model grant is a foundation-model ARN with a wildcard region and an empty
                // account field.
                assertTrue(statements.contains("\"bedrock:InvokeModel\"") && statements.contains(":bedrock:*::foundation-model/" + model), statements);
            }
        });

        // The table keyed by documentId, encrypted with the key, retained.
        template.hasResource("AWS::DynamoDB::Table", Map.of("DeletionPolicy", "Retain", "Properties", Match.objectLike(Map.of(
                "KeySchema", List.of(Map.of("AttributeName", "documentId", "KeyType", "HASH")),
                "SSESpecification", Match.objectLike(Map.of("SSEType", "KMS"))))));

        // Record, then the steps with their table updates in a branch whose failures are caught.
        JsonNode machine = definition(template);
        // The success path records the document, runs the branch, records success, then moves the
        // object to processed/.
        assertEquals(List.of("RecordDocument", "ProcessDocument", "RecordSuccess", "MoveToProcessed"), path(machine));
        JsonNode branch = machine.at("/States/ProcessDocument/Branches/0");
        // Each step is followed by a record state that writes its result to the table.
        assertEquals(List.of("ClassifyDocument", "RecordClassification", "ProcessDocumentContent", "RecordProcessing"), path(branch));
        assertEquals("$.classificationResult", branch.at("/States/ClassifyDocument/ResultPath").asText());
        // The step result is stored in the table as a string through States.JsonToString.
        assertEquals("States.JsonToString($.classificationResult)",
                branch.at("/States/RecordClassification/Parameters/ExpressionAttributeValues/:r0/S.$").asText());
        // The parallel state's catch puts the error under $.error and leads to the failure path.
        JsonNode failure = machine.at("/States/ProcessDocument/Catch/0");
        assertEquals("$.error", failure.get("ResultPath").asText());
        // The failure path records, moves the object to failed/, then ends in a Fail state so the
        // execution shows as failed.
        assertEquals(List.of("RecordFailure", "MoveToFailed", "DocumentProcessingFailed"), path(machine, failure.get("Next").asText()));
        assertEquals("Fail", machine.at("/States/DocumentProcessingFailed/Type").asText());
        assertEquals("processed/", machine.at("/States/MoveToProcessed/Parameters/destinationPrefix").asText());
        assertEquals("failed/", machine.at("/States/MoveToFailed/Parameters/destinationPrefix").asText());

        // Encrypted state machine, observed by default; metrics from it.
        template.hasResourceProperties("AWS::StepFunctions::StateMachine", Map.of(
                "EncryptionConfiguration", Match.objectLike(Map.of("Type", "CUSTOMER_MANAGED_KMS_KEY")),
                "TracingConfiguration", Map.of("Enabled", true),
                "LoggingConfiguration", Match.objectLike(Map.of("Level", "ALL"))));
        // Only functions whose handler starts with docproc_ must use active tracing. Other
        // functions in the stack are exempt.
        functions.forEach((handler, function) -> assertTrue(!handler.startsWith("docproc_")
                || function.at("/Properties/TracingConfig/Mode").asText().equals("Active"), handler));
        assertEquals(5, docs.metrics().size());
        assertEquals(DefaultDocumentProcessingConfig.DEFAULT_OBSERVABILITY_METRIC_SVC_NAME, docs.getMetricServiceName());
    }

    @Test
    void adapterPropsShapeQueuePrefixesAndPolicies() {
        Stack stack = stack();
        // A caller-supplied bucket with its own KMS key, so the adapter's policies must cover the
        // key too.
        Bucket bucket = Bucket.Builder.create(stack, "Inbox").encryptionKey(new Key(stack, "InboxKey")).build();
        QueuedS3Adapter adapter = QueuedS3Adapter.Builder.create().bucket(bucket).rawPrefix("in/").processedPrefix("done/")
                .failedPrefix("bad/").dlqMaxReceiveCount(2).queueVisibilityTimeout(Duration.minutes(10)).build();
        new BedrockDocumentProcessing(stack, "Docs", BedrockDocumentProcessingProps.builder().ingressAdapter(adapter).build());
        Template template = Template.fromStack(stack);

        // Exactly one bucket shows the adapter uses the given bucket instead of creating one.
        template.resourceCountIs("AWS::S3::Bucket", 1);
        template.hasResourceProperties("Custom::S3BucketNotifications", Map.of("NotificationConfiguration", Map.of(
                "QueueConfigurations", List.of(Match.objectLike(Map.of(
                        "Filter", Map.of("Key", Map.of("FilterRules", List.of(Map.of("Name", "prefix", "Value", "in/"))))))))));
        // Ten minutes becomes 600 seconds of visibility, and the DLQ receive count is the given 2.
        template.hasResourceProperties("AWS::SQS::Queue", Map.of("VisibilityTimeout", 600,
                "RedrivePolicy", Match.objectLike(Map.of("maxReceiveCount", 2))));
        JsonNode machine = definition(template);
        assertEquals("done/", machine.at("/States/MoveToProcessed/Parameters/destinationPrefix").asText());
        assertEquals("bad/", machine.at("/States/MoveToFailed/Parameters/destinationPrefix").asText());
        // The failure move is also given the raw prefix in/, along with the failed/ destination.
        assertEquals("in/", machine.at("/States/MoveToFailed/Parameters/rawPrefix").asText());

        // Without narrowing, the extra action joins s3:GetObject on the whole bucket.
        List<PolicyStatement> write = adapter.generateAdapterIAMPolicies(List.of("s3:PutObject"));
        JsonNode broad = JSON.valueToTree(stack.resolve(write.get(0).toStatementJson()));
        assertEquals(List.of("s3:GetObject", "s3:PutObject"), JSON.convertValue(broad.get("Action"), List.class));
        assertTrue(broad.get("Resource").toString().contains("\"/*\""));
        // With narrowing, only the extra action remains, limited to objects under the raw prefix
        // in/.
        JsonNode narrow = JSON.valueToTree(stack.resolve(adapter.generateAdapterIAMPolicies(List.of("s3:PutObject"), true).get(0).toStatementJson()));
        assertEquals("s3:PutObject", narrow.get("Action").asText());
        assertTrue(narrow.get("Resource").toString().contains("\"/in/*\""), narrow.toString());
        // With no extra actions and narrowing on, read access alone remains.
        List<PolicyStatement> read = adapter.generateAdapterIAMPolicies(null, true);
        assertEquals("s3:GetObject", JSON.valueToTree(stack.resolve(read.get(0).toStatementJson())).get("Action").asText());
        // The bucket's key: decrypt to read, and a data key too to write.
        assertEquals("kms:Decrypt", JSON.valueToTree(stack.resolve(read.get(1).toStatementJson())).get("Action").asText());
        // The second statement covers the bucket's key. Asking for a write action adds
        // kms:GenerateDataKey to kms:Decrypt.
        JsonNode writeKey = JSON.valueToTree(stack.resolve(write.get(1).toStatementJson()));
        assertEquals(List.of("kms:Decrypt", "kms:GenerateDataKey"), JSON.convertValue(writeKey.get("Action"), List.class));
    }

    @Test
    void modelsPromptsTimeoutsAndTheOrderOfEnrichmentAndPostProcessing() {
        Stack stack = stack();
        Function enrich = userFunction(stack, "Enrich");
        Function post = userFunction(stack, "Post");
        // With cross-region inference on, the test expects the model id with a "us." prefix for
        // this us-east-1 stack. The processing prompt replaces the default for that step only.
        new BedrockDocumentProcessing(stack, "Docs", BedrockDocumentProcessingProps.builder()
                .processingBedrockModel(BedrockModelProps.builder().fmModelId(FoundationModelIdentifier.ANTHROPIC_CLAUDE_3_HAIKU_20240307_V1_0)
                        .useCrossRegionInference(true).build())
                .processingPrompt("Extract totals as JSON.")
                .enrichmentLambdaFunction(enrich).postProcessingLambdaFunction(post)
                .stepTimeouts(Duration.minutes(2)).build());
        Template template = Template.fromStack(stack);

        Map<String, JsonNode> functions = functionsByHandler(template);
        for (String step : List.of("classification", "processing")) {
            JsonNode function = functions.get("docproc_bedrock_step.handler/" + step).get("Properties");
            assertEquals("us.anthropic.claude-3-haiku-20240307-v1:0", function.at("/Environment/Variables/MODEL_ID").asText());
            // The two-minute step timeout becomes 120 seconds on each Bedrock function.
            assertEquals(120, function.get("Timeout").asInt());
        }
        assertEquals("Extract totals as JSON.", functions.get("docproc_bedrock_step.handler/processing").at("/Properties/Environment/Variables/PROMPT").asText());

        JsonNode branch = definition(template).at("/States/ProcessDocument/Branches/0");
        // Enrichment runs after processing and before post-processing, each followed by its record
        // state.
        assertEquals(List.of("ClassifyDocument", "RecordClassification", "ProcessDocumentContent", "RecordProcessing",
                "EnrichDocument", "RecordEnrichment", "PostProcessDocument", "RecordPostProcessing"), path(branch));
        assertEquals("$.enrichedResult", branch.at("/States/EnrichDocument/ResultPath").asText());
        assertEquals("$.postProcessingResult", branch.at("/States/PostProcessDocument/ResultPath").asText());
        // The step timeout also becomes the post-processing task's TimeoutSeconds.
        assertEquals(120, branch.at("/States/PostProcessDocument/TimeoutSeconds").asInt());
    }

    @Test
    void withNetworkEveryFunctionRunsInTheApplicationSubnets() {
        Stack stack = stack();
        Network network = new Network(stack, "Net");
        new BedrockDocumentProcessing(stack, "Docs", BedrockDocumentProcessingProps.builder().network(network).build());
        Template template = Template.fromStack(stack);

        Map<String, JsonNode> functions = functionsByHandler(template);
        // This counts distinct handler keys, not functions, since functionsByHandler keeps one
        // function per key.
        long ours = functions.keySet().stream().filter(handler -> handler.startsWith("docproc_")).count();
        assertEquals(4, ours);
        functions.forEach((handler, function) -> {
            if (handler.startsWith("docproc_")) {
                JsonNode subnets = function.at("/Properties/VpcConfig/SubnetIds");
                // Subnets are recognised by the PrivateSubnet text in their referenced logical
                // ids.
                assertTrue(subnets.toString().contains("PrivateSubnet"), handler + " " + subnets);
            }
        });
    }

    @Test
    void brokerReceivesTheFinalStatusOfEachDocument() {
        Stack stack = stack();
        // The third argument is the source written on each published event.
        EventbridgeBroker broker = new EventbridgeBroker(stack, "Broker", "acme.documents");
        new BedrockDocumentProcessing(stack, "Docs", BedrockDocumentProcessingProps.builder().eventbridgeBroker(broker)
                .enableObservability(false).build());
        Template template = Template.fromStack(stack);

        template.resourceCountIs("AWS::Events::EventBus", 1);
        JsonNode machine = definition(template);
        // A broker adds a publish state between recording success and the move to processed/.
        assertEquals(List.of("RecordDocument", "ProcessDocument", "RecordSuccess", "PublishSuccess", "MoveToProcessed"), path(machine));
        JsonNode success = machine.at("/States/PublishSuccess/Parameters/Entries/0");
        assertEquals("acme.documents", success.get("Source").asText());
        assertEquals("COMPLETED", success.at("/Detail/status").asText());
        // The success event carries the classification read from the execution state.
        assertEquals("$.classificationResult", success.at("/Detail/classification.$").asText());
        JsonNode failure = machine.at("/States/PublishFailure/Parameters/Entries/0/Detail");
        assertEquals("FAILED", failure.get("status").asText());
        assertEquals("$.error", failure.get("error.$").asText());
        // On failure the publish state also comes before the move to failed/.
        assertEquals("MoveToFailed", machine.at("/States/PublishFailure/Next").asText());
        template.hasResourceProperties("AWS::IAM::Policy", Map.of("PolicyDocument", Map.of("Statement", Match.arrayWith(List.of(
                Match.objectLike(Map.of("Action", "events:PutEvents")))))));

        // Observability off: no logging or tracing of the state machine.
        template.hasResourceProperties("AWS::StepFunctions::StateMachine", Map.of(
                "LoggingConfiguration", Match.absent(), "TracingConfiguration", Match.absent()));
    }

    static Function userFunction(Stack stack, String id) {
        // A minimal inline Python function that returns its event, enough to act as a user
        // enrichment or post-processing step.
        return Function.Builder.create(stack, id).runtime(Runtime.PYTHON_3_13).handler("index.handler")
                .code(Code.fromInline("def handler(event, context):\n    return event")).build();
    }
}
