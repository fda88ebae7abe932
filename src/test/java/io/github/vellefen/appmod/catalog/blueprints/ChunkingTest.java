/*
 * Synthesizes a BedrockDocumentProcessing stack with chunking on, then checks the Lambda
 * functions, their role permissions and the Step Functions definition. The helpers turn the
 * template into readable parts. function finds one function's logical id by its properties, and
 * actions lists what its role may do. definition rebuilds the state machine JSON with each
 * function ARN replaced by that function's logical id. This lets the test compare a state's
 * Resource directly with a function id while walking the chunk, choice, map, aggregate and cleanup
 * states.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Environment;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;

class ChunkingTest {
    /**
     * A single mapper converts template maps to trees and parses the rebuilt definition.
     */
    static final ObjectMapper JSON = new ObjectMapper();

    /** The state machine's definition, each function ARN read as the function's logical id. */
    static JsonNode definition(Template template) {
        // Reads the first StateMachine resource found and turns it into a tree so JSON Pointer
        // paths can be used.
        JsonNode machine = JSON.valueToTree(template.findResources("AWS::StepFunctions::StateMachine")).elements().next();
        StringBuilder text = new StringBuilder();
        // The definition is an Fn::Join of literal text and GetAtt objects. Text is kept, each
        // GetAtt becomes its logical id, and anything else becomes X. For example, the parts
        // "{\"Resource\":\"", {Fn::GetAtt:[Fn1,Arn]} and "\"}" rebuild as {"Resource":"Fn1"}.
        for (JsonNode part : machine.at("/Properties/DefinitionString/Fn::Join/1")) {
            text.append(part.isTextual() ? part.asText() : part.at("/Fn::GetAtt/0").asText("X"));
        }
        // Parsing is wrapped so callers need not declare IOException.
        try {
            return JSON.readTree(text.toString());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The logical id of the function with this handler. */
    static String function(Template template, Map<String, Object> properties) {
        // Exactly one match is required so the returned id is unambiguous; the failure message
        // shows the properties that were searched for.
        Map<String, Map<String, Object>> found = template.findResources("AWS::Lambda::Function",
                Map.of("Properties", Match.objectLike(properties)));
        assertEquals(1, found.size(), properties.toString());
        return found.keySet().iterator().next();
    }

    /** The actions the role of this function is allowed. */
    static String actions(Template template, String functionId) {
        // The function's Role is a GetAtt on the role's logical id. Policies attached to that role
        // are found by Ref, and every Action value in them is collected into one string for
        // substring checks.
        String role = JSON.valueToTree(template.toJSON()).at("/Resources/" + functionId + "/Properties/Role/Fn::GetAtt/0").asText();
        return JSON.valueToTree(template.findResources("AWS::IAM::Policy", Map.of("Properties", Map.of(
                "Roles", List.of(Map.of("Ref", role)))))).findValues("Action").toString();
    }

    @Test
    void chunkingPipelineSplitsProcessesChunksInAMapAggregatesAndCleansUp() {
        Stack stack = new Stack(new App(), "Stack", StackProps.builder()
                .env(Environment.builder().account("123456789012").region("us-east-1").build()).build());
        // Each config value is distinct so it can be traced into the definition. The whole config
        // must appear verbatim as the ChunkDocument parameters, and maxConcurrency and
        // minSuccessThreshold reappear on the Map and the aggregate step.
        new BedrockDocumentProcessing(stack, "Docs", BedrockDocumentProcessingProps.builder()
                .enableChunking(true)
                .chunkingConfig(ChunkingConfig.builder().strategy("fixed-pages").chunkSize(20).overlapPages(2)
                        .pageThreshold(40).maxConcurrency(4).minSuccessThreshold(2).build())
                .aggregationPrompt("Combine the sections.")
                .build());
        Template template = Template.fromStack(stack);

        String chunking = function(template, Map.of("Handler", "chunking_processor.handler", "Runtime", "python3.13",
                "Environment", Map.of("Variables", Map.of("CHUNKS_PREFIX", "chunks/"))));
        String aggregation = function(template, Map.of("Handler", "aggregation_processor.handler",
                "Environment", Map.of("Variables", Map.of("AGGREGATION_PROMPT", "Combine the sections.",
                        "MODEL_ID", "anthropic.claude-3-haiku-20240307-v1:0"))));
        String cleanup = function(template, Map.of("Handler", "cleanup_processor.handler"));
        // Classification and processing share one handler and differ only in the STEP variable.
        String classification = function(template, Map.of("Handler", "docproc_bedrock_step.handler",
                "Environment", Map.of("Variables", Match.objectLike(Map.of("STEP", "classification")))));
        String processing = function(template, Map.of("Handler", "docproc_bedrock_step.handler",
                "Environment", Map.of("Variables", Match.objectLike(Map.of("STEP", "processing")))));
        assertTrue(actions(template, aggregation).contains("bedrock:InvokeModel"));
        assertTrue(actions(template, chunking).contains("s3:PutObject"));
        assertTrue(actions(template, cleanup).contains("s3:DeleteObject"));

        // The document's work runs in the first branch of the ProcessDocument state, and that
        // branch starts with chunking.
        JsonNode branch = definition(template).at("/States/ProcessDocument/Branches/0");
        JsonNode states = branch.get("States");
        assertEquals("ChunkDocument", branch.get("StartAt").asText());
        JsonNode chunk = states.get("ChunkDocument");
        assertEquals(chunking, chunk.get("Resource").asText());
        assertEquals(JSON.valueToTree(Map.of("strategy", "fixed-pages", "chunkSize", 20, "overlapPages", 2,
                "pageThreshold", 40, "maxConcurrency", 4, "minSuccessThreshold", 2)), chunk.at("/Parameters/config"));
        assertEquals("$.chunkingResult", chunk.get("ResultPath").asText());
        assertEquals("RequiresChunking", states.at("/RecordPreprocessing/Next").asText());

        // The Choice: no chunking goes on through the standard steps, else the Map.
        JsonNode choice = states.get("RequiresChunking");
        assertEquals("$.chunkingResult.requiresChunking", choice.at("/Choices/0/Variable").asText());
        assertEquals("ProcessChunks", choice.at("/Choices/0/Next").asText());
        assertEquals("ClassifyDocument", choice.get("Default").asText());

        // Each chunk from the chunking result runs classify then process, with at most 4 at once;
        // a failure in either step is caught and routed to ChunkFailed.
        JsonNode map = states.get("ProcessChunks");
        assertEquals("Map", map.get("Type").asText());
        assertEquals(4, map.get("MaxConcurrency").asInt());
        assertEquals("$.chunkingResult.chunks", map.get("ItemsPath").asText());
        JsonNode perChunk = map.at("/ItemProcessor/States");
        assertEquals(classification, perChunk.at("/ClassifyChunk/Resource").asText());
        assertEquals(processing, perChunk.at("/ProcessChunk/Resource").asText());
        assertEquals("ProcessChunk", perChunk.at("/ClassifyChunk/Next").asText());
        assertEquals("ChunkFailed", perChunk.at("/ClassifyChunk/Catch/0/Next").asText());
        assertEquals("ChunkFailed", perChunk.at("/ProcessChunk/Catch/0/Next").asText());
        assertEquals("ChunkResult", perChunk.at("/ProcessChunk/Next").asText());

        // The aggregate state is reached through the Map's Next rather than a fixed name, and it
        // receives the success threshold and the majority-vote strategy.
        JsonNode aggregate = states.get(map.get("Next").asText());
        assertEquals(aggregation, aggregate.get("Resource").asText());
        assertEquals(2, aggregate.at("/Parameters/minSuccessThreshold").asInt());
        assertEquals("majority-vote", aggregate.at("/Parameters/aggregationStrategy").asText());
        // If aggregation fails, the chunks are still cleaned up before the branch reaches the
        // failure state.
        assertEquals("CleanupChunksAfterFailure", aggregate.at("/Catch/0/Next").asText());
        assertEquals("ChunkedProcessingFailed", states.at("/CleanupChunksAfterFailure/Next").asText());
        JsonNode clean = states.get(aggregate.get("Next").asText());
        assertEquals(cleanup, clean.get("Resource").asText());
        // Cleanup receives the chunk list through a parameter whose .$ suffix marks it as a path
        // rather than a literal.
        assertEquals("$.chunkingResult.chunks", clean.at("/Parameters/chunks.$").asText());

        // The aggregate is recorded as the document's result; both branches then end the branch,
        // after which the document goes on to the success chain.
        assertEquals("RecordChunkedProcessing", states.at("/AggregatedProcessing/Next").asText());
        assertTrue(states.at("/RecordChunkedProcessing/End").asBoolean());
        assertTrue(states.at("/RecordProcessing/End").asBoolean());
    }
}
