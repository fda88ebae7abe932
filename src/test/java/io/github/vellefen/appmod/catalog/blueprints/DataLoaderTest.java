/*
 * Checks that DataLoader turns SQL files into an S3 bucket, a VPC-attached processor function, a
 * state machine that runs the files one at a time, and a custom resource that starts it. The first
 * test repeats the whole check for every DatabaseEngine, covering the engine port on the ingress
 * rule, the order of files and the reach of extra trigger permissions. The second test gives an
 * existing Aurora MySQL cluster. It checks that the ingress uses the cluster's port attribute and
 * that the custom resource waits for the cluster and its writer.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import software.amazon.awscdk.App;
import software.amazon.awscdk.CfnElement;
import software.amazon.awscdk.Duration;
import software.amazon.awscdk.RemovalPolicy;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.ec2.SecurityGroup;
import software.amazon.awscdk.services.ec2.Vpc;
import software.amazon.awscdk.services.iam.PolicyStatement;
import software.amazon.awscdk.services.rds.AuroraMysqlClusterEngineProps;
import software.amazon.awscdk.services.rds.AuroraMysqlEngineVersion;
import software.amazon.awscdk.services.rds.ClusterInstance;
import software.amazon.awscdk.services.rds.DatabaseCluster;
import software.amazon.awscdk.services.rds.DatabaseClusterEngine;
import software.amazon.awscdk.services.secretsmanager.Secret;

class DataLoaderTest {
    /**
     * This per-test temporary directory holds the SQL inputs.
     */
    @TempDir
    Path files;

    @Test
    void dataLoaderWiresBucketProcessorStateMachineAndTriggerForEachEngine() throws IOException {
        Files.writeString(files.resolve("schema.sql"), "CREATE TABLE item (id int);");
        Files.createDirectories(files.resolve("data"));
        // b.sql is written before a.sql, so the a-then-b order expected below does not come from
        // write order.
        Files.writeString(files.resolve("data/b.sql"), "INSERT INTO item VALUES (2);");
        Files.writeString(files.resolve("data/a.sql"), "INSERT INTO item VALUES (1);");

        // A fresh App and stack for each engine keep construct ids from clashing across
        // iterations.
        for (DatabaseEngine engine : DatabaseEngine.values()) {
            Stack stack = new Stack(new App(), "Stack");
            Vpc vpc = new Vpc(stack, "Vpc");
            SecurityGroup databaseSecurityGroup = SecurityGroup.Builder.create(stack, "DatabaseSecurityGroup").vpc(vpc).build();
            DataLoader loader = new DataLoader(stack, "Loader", DataLoaderProps.builder()
                    .databaseConfig(DatabaseConfig.builder().databaseName("app").engine(engine)
                            .secret(new Secret(stack, "Secret")).securityGroup(databaseSecurityGroup).vpc(vpc).build())
                    .fileInputs(List.of(
                            FileInput.builder().filePath(files.resolve("data").toString()).fileType(FileType.SQL)
                                    .continueOnError(true).build(),
                            FileInput.builder().filePath(files.resolve("schema.sql").toString()).fileType(FileType.SQL)
                                    .executionOrder(1).build()))
                    .memorySize(2048).timeout(Duration.minutes(5)).removalPolicy(RemovalPolicy.RETAIN)
                    .build());
            // The statement given here is expected in four policies, which is checked at the end
            // of the loop.
            loader.grantExecutionTriggerPermissions(PolicyStatement.Builder.create()
                    .actions(List.of("rds-data:ExecuteStatement")).resources(List.of("*")).build());
            Template template = Template.fromStack(stack);
            // Tokens are resolved to their CloudFormation form so they compare equal with values
            // in the template.
            Object bucket = stack.resolve(loader.getBucket().getBucketName());
            Object processor = stack.resolve(loader.getProcessorFunction().getFunctionArn());
            String name = engine.name();
            // MySQL is expected on port 3306 and every other engine on 5432.
            int port = engine == DatabaseEngine.MYSQL ? 3306 : 5432;

            // An empty property filter matches every bucket, so exactly one bucket exists in the
            // stack.
            template.resourcePropertiesCountIs("AWS::S3::Bucket", Map.of(), 1);
            template.hasResource("AWS::S3::Bucket", Map.of("DeletionPolicy", "Retain"));
            assertNotNull(loader.getBucketDeployment());
            // There are two zip sources, matching the two file inputs.
            template.hasResourceProperties("Custom::CDKBucketDeployment", Map.of(
                    "DestinationBucketName", bucket,
                    "SourceObjectKeys", List.of(Match.stringLikeRegexp("\\.zip$"), Match.stringLikeRegexp("\\.zip$"))));

            // Memory and timeout pass through, with the five-minute Duration showing as 300
            // seconds; the function sits behind the loader's own ProcessorSecurityGroup.
            template.hasResourceProperties("AWS::Lambda::Function", Map.of(
                    "Handler", "dataloader_processor.handler",
                    "MemorySize", 2048,
                    "Timeout", 300,
                    "VpcConfig", Map.of("SecurityGroupIds", List.of(Map.of("Fn::GetAtt",
                            List.of(stack.getLogicalId((CfnElement) loader.getNode()
                                    .findChild("ProcessorSecurityGroup").getNode().getDefaultChild()), "GroupId"))),
                            "SubnetIds", Match.anyValue()),
                    "Environment", Map.of("Variables", Map.of(
                            "BUCKET_NAME", bucket,
                            "SECRET_ARN", Match.anyValue(),
                            "DATABASE_NAME", "app",
                            "DATABASE_ENGINE", name))));
            // The database security group opens the engine's port over TCP, using the port
            // computed above for each engine.
            template.hasResourceProperties("AWS::EC2::SecurityGroupIngress", Map.of(
                    "GroupId", stack.resolve(databaseSecurityGroup.getSecurityGroupId()),
                    "IpProtocol", "tcp", "FromPort", port, "ToPort", port));

            // The state machine keeps the Retain policy, and its definition iterates over $.files
            // with the processor ARN and MaxConcurrency 1.
            template.hasResource("AWS::StepFunctions::StateMachine", Map.of(
                    "DeletionPolicy", "Retain",
                    "Properties", Map.of("DefinitionString", Map.of("Fn::Join", List.of("", Match.arrayWith(List.of(
                            Match.stringLikeRegexp("\"ItemsPath\":\"\\$\\.files\""), processor,
                            Match.stringLikeRegexp("\"MaxConcurrency\":1"))))))));

            Object provider = stack.resolve(loader.getCustomResourceProvider().getServiceToken());
            // Files is a JSON string. schema.sql comes first because of its execution order 1,
            // with continueOnError false since it was not set. It is followed by a.sql and b.sql
            // from the directory input, which carry that input's continueOnError true. Hash must
            // be 64 lowercase hex digits.
            template.hasResourceProperties("Custom::DataLoader", Map.of(
                    "ServiceToken", provider,
                    "Files", "[{\"key\":\"schema.sql\",\"fileType\":\"SQL\",\"continueOnError\":false},"
                            + "{\"key\":\"a.sql\",\"fileType\":\"SQL\",\"continueOnError\":true},"
                            + "{\"key\":\"b.sql\",\"fileType\":\"SQL\",\"continueOnError\":true}]",
                    "Hash", Match.stringLikeRegexp("^[0-9a-f]{64}$")));
            // The trigger's Ref resolves to a plain Ref of its own underlying resource.
            assertEquals(stack.resolve(loader.getExecutionTrigger().getRef()),
                    Map.of("Ref", stack.getLogicalId((CfnElement) loader.getExecutionTrigger().getNode().getDefaultChild())));
            // Both the on_event and is_complete handlers of the trigger must receive the state
            // machine ARN.
            for (String handler : List.of("dataloader_trigger.on_event", "dataloader_trigger.is_complete")) {
                template.hasResourceProperties("AWS::Lambda::Function", Map.of("Handler", handler,
                        "Environment", Map.of("Variables", Map.of(
                                "STATE_MACHINE_ARN", stack.resolve(loader.getStateMachine().getStateMachineArn())))));
            }

            // State machine, processor and both trigger handlers get the statement.
            assertEquals(4, template.findResources("AWS::IAM::Policy", Map.of("Properties", Map.of("PolicyDocument",
                    Map.of("Statement", Match.arrayWith(List.of(Match.objectLike(Map.of(
                            "Action", "rds-data:ExecuteStatement"))))))))
                    .size());
        }
    }

    @Test
    void givenClusterIsWaitedForAndReachedOnItsPort() throws IOException {
        Files.writeString(files.resolve("schema.sql"), "CREATE TABLE item (id int);");
        Stack stack = new Stack(new App(), "Stack");
        Vpc vpc = new Vpc(stack, "Vpc");
        // The non-default port 3307 makes it visible whether the loader uses the literal engine
        // port or the cluster's own port.
        DatabaseCluster cluster = DatabaseCluster.Builder.create(stack, "Cluster")
                .engine(DatabaseClusterEngine.auroraMysql(AuroraMysqlClusterEngineProps.builder()
                        .version(AuroraMysqlEngineVersion.VER_3_08_0).build()))
                .writer(ClusterInstance.provisioned("Writer")).vpc(vpc).port(3307).build();
        new DataLoader(stack, "Loader", DataLoaderProps.builder()
                .databaseConfig(DatabaseConfig.builder().databaseName("app").engine(DatabaseEngine.MYSQL)
                        .secret(cluster.getSecret()).securityGroup(cluster.getConnections().getSecurityGroups().get(0))
                        .vpc(vpc).cluster(cluster).build())
                .fileInputs(List.of(FileInput.builder().filePath(files.resolve("schema.sql").toString()).fileType(FileType.SQL).build()))
                .build());
        Template template = Template.fromStack(stack);
        String clusterId = stack.getLogicalId((CfnElement) cluster.getNode().getDefaultChild());
        String writerId = stack.getLogicalId((CfnElement) cluster.getNode().findChild("Writer").getNode().getDefaultChild());

        template.hasResourceProperties("AWS::RDS::DBCluster", Map.of("Port", 3307));
        // With a cluster given, both ingress ports are the cluster's Endpoint.Port attribute
        // rather than a number.
        Map<String, Object> endpointPort = Map.of("Fn::GetAtt", List.of(clusterId, "Endpoint.Port"));
        template.hasResourceProperties("AWS::EC2::SecurityGroupIngress", Map.of("FromPort", endpointPort, "ToPort", endpointPort));
        // The custom resource depends on both the cluster and its writer instance, so it is
        // created only after they are.
        template.hasResource("Custom::DataLoader", Map.of("DependsOn", Match.arrayWith(List.of(clusterId, writerId))));
    }
}
