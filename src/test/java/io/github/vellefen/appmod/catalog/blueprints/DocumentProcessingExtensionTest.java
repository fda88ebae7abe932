/*
 * Tests the two ways Java code extends document processing: a Java IAdapter handed to
 * BedrockDocumentProcessing as its ingress, and a Java subclass of BaseDocumentProcessing that
 * supplies its own steps. Each test builds a stack with DocumentProcessingTest.stack and
 * synthesizes a Template. It then reads the state machine with DocumentProcessingTest.definition
 * and path to check the order of states. The adapter test also records which callbacks the
 * pipeline makes and in what order. It compares the scope and state machine it was handed with the
 * pipeline's own by construct path.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.iam.PolicyStatement;
import software.amazon.awscdk.services.sqs.Queue;
import software.amazon.awscdk.services.stepfunctions.Chain;
import software.amazon.awscdk.services.stepfunctions.Fail;
import software.amazon.awscdk.services.stepfunctions.IChainable;
import software.amazon.awscdk.services.stepfunctions.Pass;
import software.amazon.awscdk.services.stepfunctions.Result;
import software.amazon.awscdk.services.stepfunctions.StateMachine;
import software.amazon.awscdk.services.stepfunctions.Succeed;
import software.amazon.awscdk.services.stepfunctions.tasks.DynamoAttributeValue;
import software.constructs.Construct;

/** The two ways a Java user extends document processing. */
class DocumentProcessingExtensionTest {

    /** An ingress of the user's own: a queue, and chains that only end the execution. */
    static class JavaAdapter implements IAdapter {
        /**
         * Callback names in the order the pipeline makes them. The subclass appends its policy
         * calls with the list it received, so an empty list shows as "policies[]".
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Scope passed to init, kept so the test can check it is the processing construct itself.
         */
        Construct initScope;
        /**
         * State machine passed to createIngressTrigger, checked against the one the pipeline
         * exposes.
         */
        StateMachine triggeredStateMachine;

        @Override
        public void init(Construct scope, BaseDocumentProcessingProps props) {
            calls.add("init");
            initScope = scope;
            // The queue is the only resource this adapter adds, so the template holds one queue
            // and no bucket.
            new Queue(scope, "JavaIngressQueue");
        }

        @Override
        public Map<String, Object> createIngressTrigger(Construct scope, StateMachine stateMachine, BaseDocumentProcessingProps props) {
            calls.add("trigger");
            triggeredStateMachine = stateMachine;
            return Map.of();
        }

        @Override
        public List<PolicyStatement> generateAdapterIAMPolicies(List<String> additionalIAMActions, Boolean narrowActions) {
            // One fixed statement, whatever actions or narrowing are asked for. The test finds it
            // in the classification function role's policy.
            return List.of(PolicyStatement.Builder.create().actions(List.of("s3:GetObject"))
                    .resources(List.of("arn:aws:s3:::java-inbox/*")).build());
        }

        @Override
        public List<PolicyStatement> generateAdapterIAMPolicies(List<String> additionalIAMActions) {
            // The shorter overloads delegate down to the two-argument form, passing null for what
            // they lack.
            return generateAdapterIAMPolicies(additionalIAMActions, null);
        }

        @Override
        public List<PolicyStatement> generateAdapterIAMPolicies() {
            return generateAdapterIAMPolicies(null, null);
        }

        @Override
        public Chain createFailedChain(Construct scope, String idPrefix) {
            // A null prefix becomes empty, so the state is named JavaFailed and ends the
            // RecordFailure path in the test. A prefix "X" would give XJavaFailed.
            return Chain.start(Fail.Builder.create(scope, (idPrefix == null ? "" : idPrefix) + "JavaFailed").build());
        }

        @Override
        public Chain createFailedChain(Construct scope) {
            return createFailedChain(scope, null);
        }

        @Override
        public Chain createSuccessChain(Construct scope, String idPrefix) {
            // Same prefix rule. With no prefix the state is JavaDone, which follows RecordSuccess
            // where the default pipeline moves the object.
            return Chain.start(new Succeed(scope, (idPrefix == null ? "" : idPrefix) + "JavaDone"));
        }

        @Override
        public Chain createSuccessChain(Construct scope) {
            return createSuccessChain(scope, null);
        }
    }

    /**
     * The same adapter, declaring only the one-list overload of generateAdapterIAMPolicies: the jsii
     * runtime registers the first overload it finds, from the subclass up, so this one is called back.
     * (The runtime reads only the interfaces a class names itself, so it names IAdapter again.)
     */
    static class OneListJavaAdapter extends JavaAdapter implements IAdapter {
        @Override
        public List<PolicyStatement> generateAdapterIAMPolicies(List<String> additionalIAMActions) {
            // Records each callback with its argument. The test expects it twice, with an empty
            // list both times.
            calls.add("policies" + additionalIAMActions);
            // Still returns the base statement, so the policy assertion holds for this subclass
            // too.
            return super.generateAdapterIAMPolicies(additionalIAMActions);
        }
    }

    @Test
    void javaAdapterIsCalledBackByThePipeline() {
        Stack stack = DocumentProcessingTest.stack();
        JavaAdapter adapter = new OneListJavaAdapter();
        BedrockDocumentProcessing docs = new BedrockDocumentProcessing(stack, "Docs",
                BedrockDocumentProcessingProps.builder().ingressAdapter(adapter).build());
        Template template = Template.fromStack(stack);

        // init comes before both policy requests, and the trigger is requested last, after the
        // state machine exists.
        assertEquals(List.of("init", "policies[]", "policies[]", "trigger"), adapter.calls);
        // Compared by construct path: the adapter was initialised with the Docs construct as its
        // scope.
        assertEquals(docs.getNode().getPath(), adapter.initScope.getNode().getPath());
        assertEquals(docs.getStateMachine().getNode().getPath(), adapter.triggeredStateMachine.getNode().getPath());
        template.resourceCountIs("AWS::SQS::Queue", 1);
        // No bucket shows that the default queued S3 ingress was not built alongside the adapter.
        template.resourceCountIs("AWS::S3::Bucket", 0);
        JsonNode machine = DocumentProcessingTest.definition(template);
        // The adapter's success chain ends the main path and its failed chain ends the path from
        // RecordFailure.
        assertEquals(List.of("RecordDocument", "ProcessDocument", "RecordSuccess", "JavaDone"), DocumentProcessingTest.path(machine));
        assertEquals(List.of("RecordFailure", "JavaFailed"), DocumentProcessingTest.path(machine, "RecordFailure"));
        // The adapter's statement is attached to the role of the classification function.
        template.hasResourceProperties("AWS::IAM::Policy", Map.of("PolicyDocument", Map.of("Statement", Match.arrayWith(List.of(
                Match.objectLike(Map.of("Action", "s3:GetObject", "Resource", "arn:aws:s3:::java-inbox/*"))))),
                "Roles", List.of(Map.of("Ref", Match.stringLikeRegexp("DocsClassificationFunctionRole.*")))));
    }

    /** A workflow of the user's own steps, built after construction. */
    static class JavaProcessing extends BaseDocumentProcessing {
        /**
         * Assigned only after super returns, so the workflow is built from this subclass's step
         * overrides once the base construct exists.
         */
        final StateMachine stateMachine;

        JavaProcessing(Construct scope, String id, BaseDocumentProcessingProps props) {
            super(scope, id, props);
            stateMachine = handleStateMachineCreation("Workflow");
        }

        @Override
        protected Object preprocessingStep() {
            // Writes "ok" under $.check. It becomes the first state of the branch, followed by its
            // record state JavaRecordPreprocessing.
            return Pass.Builder.create(this, "JavaCheck").resultPath("$.check").result(Result.fromString("ok")).build();
        }

        @Override
        protected Object classificationStep() {
            // A fixed classification under $.classificationResult, the same path the default
            // classification step writes.
            return Pass.Builder.create(this, "JavaClassify").resultPath("$.classificationResult")
                    .result(Result.fromObject(Map.of("documentClassification", "memo"))).build();
        }

        @Override
        protected Object processingStep() {
            // Returned as a Chain rather than a single state. The branch still lists JavaExtract
            // and then its record state.
            return Chain.start(Pass.Builder.create(this, "JavaExtract").resultPath("$.processingResult")
                    .result(Result.fromObject(Map.of("entities", List.of()))).build());
        }

        @Override
        protected Object enrichmentStep() {
            // Returning null for enrichment and for post-processing leaves both out, so the branch
            // ends at JavaRecordProcessing.
            return null;
        }

        @Override
        protected Object postProcessingStep() {
            return null;
        }

        @Override
        protected Map<String, DynamoAttributeValue> preprocessingMetadata() {
            // Extra metadata for the preprocessing record step. The test finds it as attribute
            // name #m0 with string value :m0.
            return Map.of("origin", DynamoAttributeValue.fromString("java"));
        }

        @Override
        protected IChainable createProcessingWorkflow() {
            // The "Java" prefix goes before the generated state names, giving JavaRecordDocument,
            // JavaProcessDocument and JavaMoveToProcessed.
            return createStandardProcessingWorkflow("Java");
        }
    }

    @Test
    void javaSubclassBuildsTheWorkflowFromItsOwnSteps() {
        Stack stack = DocumentProcessingTest.stack();
        // No ingress adapter is given, so the default QueuedS3Adapter is used, as the assertion
        // below checks.
        JavaProcessing processing = new JavaProcessing(stack, "Custom", BaseDocumentProcessingProps.builder().build());
        Template template = Template.fromStack(stack);

        template.resourceCountIs("AWS::StepFunctions::StateMachine", 1);
        assertTrue(processing.getIngressAdapter() instanceof QueuedS3Adapter);
        JsonNode machine = DocumentProcessingTest.definition(template);
        assertEquals(List.of("JavaRecordDocument", "JavaProcessDocument", "JavaRecordSuccess", "JavaMoveToProcessed"),
                DocumentProcessingTest.path(machine));
        // The first branch of the parallel process state holds the user's steps, each followed by
        // its table update.
        JsonNode branch = machine.at("/States/JavaProcessDocument/Branches/0");
        assertEquals(List.of("JavaCheck", "JavaRecordPreprocessing", "JavaClassify", "JavaRecordClassification",
                "JavaExtract", "JavaRecordProcessing"), DocumentProcessingTest.path(branch));
        JsonNode update = branch.at("/States/JavaRecordPreprocessing/Parameters");
        assertEquals("origin", update.at("/ExpressionAttributeNames/#m0").asText());
        assertEquals("java", update.at("/ExpressionAttributeValues/:m0/S").asText());
    }
}
