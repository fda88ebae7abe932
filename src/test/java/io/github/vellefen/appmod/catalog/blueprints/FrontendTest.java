/*
 * Tests the Frontend construct, which runs a build command in a source directory and deploys the
 * output to a private S3 bucket served through CloudFront. Each test gets a fresh temporary source
 * directory from JUnit. The build runs while the construct is created, so its files exist, and its
 * failures surface, before the template is read. The cases cover the default distribution, a
 * custom domain with caller settings, skipping the build, and a failing build.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import software.amazon.awscdk.App;
import software.amazon.awscdk.RemovalPolicy;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.certificatemanager.Certificate;
import software.amazon.awscdk.services.cloudfront.ErrorResponse;
import software.amazon.awscdk.services.route53.HostedZone;
import software.amazon.awscdk.services.route53.HostedZoneAttributes;

class FrontendTest {
    /**
     * Shell command that writes dist/index.html, giving the default output directory a page to
     * deploy.
     */
    private static final String BUILD = "mkdir -p dist && echo '<h1>app</h1>' > dist/index.html";

    /**
     * A new empty directory for each test, used as the source directory.
     */
    @TempDir
    Path source;

    @Test
    void buildsTheSourceAndServesItPrivatelyThroughCloudFront() throws Exception {
        Stack stack = new Stack(new App(), "Stack");
        Frontend frontend = new Frontend(stack, "Web", FrontendProps.builder()
                .sourceDirectory(source.toString())
                .buildCommand(BUILD)
                .removalPolicy(RemovalPolicy.DESTROY)
                .build());

        // The build already ran in the source directory while the construct was created.
        assertTrue(Files.exists(source.resolve("dist/index.html")));
        assertNotNull(frontend.getAsset());
        Template template = Template.fromStack(stack);
        template.hasResource("AWS::S3::Bucket", Map.of(
                "DeletionPolicy", "Delete",
                "Properties", Map.of(
                        "BucketEncryption", Match.objectLike(Map.of()),
                        "PublicAccessBlockConfiguration", Map.of("BlockPublicAcls", true, "BlockPublicPolicy", true,
                                "IgnorePublicAcls", true, "RestrictPublicBuckets", true))));
        // Removal policy DESTROY brings the auto-delete custom resource, which empties the bucket
        // when it is deleted.
        template.resourceCountIs("Custom::S3AutoDeleteObjects", 1);
        template.resourceCountIs("AWS::CloudFront::OriginAccessControl", 1);
        // By default both 403 and 404 answer with status 200 and /index.html, and the origin
        // reaches the bucket through the origin access control.
        template.hasResource("AWS::CloudFront::Distribution", Map.of(
                "DeletionPolicy", "Delete",
                "Properties", Map.of("DistributionConfig", Match.objectLike(Map.of(
                        "DefaultRootObject", "index.html",
                        "Origins", List.of(Match.objectLike(Map.of(
                                "OriginAccessControlId", Map.of("Fn::GetAtt", List.of(Match.anyValue(), "Id"))))),
                        "CustomErrorResponses", List.of(
                                Map.of("ErrorCode", 403, "ResponseCode", 200, "ResponsePagePath", "/index.html"),
                                Map.of("ErrorCode", 404, "ResponseCode", 200, "ResponsePagePath", "/index.html")))))));
        // Deploying into the bucket also invalidates every path on the distribution.
        template.hasResourceProperties("Custom::CDKBucketDeployment", Map.of(
                "DestinationBucketName", Map.of("Ref", Match.stringLikeRegexp("WebBucket")),
                "DistributionId", Map.of("Ref", Match.stringLikeRegexp("WebDistribution")),
                "DistributionPaths", List.of("/*")));
    }

    @Test
    void customDomainAndCallerSettingsReachTheDistribution() throws Exception {
        // The build "true" writes nothing, so the output directory is created beforehand.
        Files.createDirectories(source.resolve("dist"));
        Stack stack = new Stack(new App(), "Stack");
        Frontend frontend = Frontend.Builder.create(stack, "Web")
                .sourceDirectory(source.toString())
                .buildCommand("true")
                .customDomain(CustomDomainConfig.builder()
                        .domainName("app.example.com")
                        .certificate(Certificate.fromCertificateArn(stack, "Cert",
                                "arn:aws:acm:us-east-1:123456789012:certificate/abc"))
                        .hostedZone(HostedZone.fromHostedZoneAttributes(stack, "Zone", HostedZoneAttributes.builder()
                                .hostedZoneId("Z123").zoneName("example.com").build()))
                        .build())
                .distributionProps(AdditionalDistributionProps.builder().comment("my app").build())
                .errorResponses(List.of(ErrorResponse.builder().httpStatus(404).responsePagePath("/404.html").build()))
                .enableObservability(true)
                .build();

        assertEquals("app.example.com", frontend.getDomainName());
        // The URL is https followed by the custom domain.
        assertEquals("https://app.example.com", frontend.url());
        Template template = Template.fromStack(stack);
        // The caller's error responses replace the defaults, so the list holds only the 404 entry.
        template.hasResourceProperties("AWS::CloudFront::Distribution", Map.of("DistributionConfig", Match.objectLike(Map.of(
                "Aliases", List.of("app.example.com"),
                "ViewerCertificate", Match.objectLike(Map.of("AcmCertificateArn", "arn:aws:acm:us-east-1:123456789012:certificate/abc")),
                "Comment", "my app",
                "Logging", Match.objectLike(Map.of()),
                "CustomErrorResponses", List.of(Map.of("ErrorCode", 404, "ResponsePagePath", "/404.html"))))));
        // Observability adds a monitoring subscription, alongside the logging config matched
        // above.
        template.resourceCountIs("AWS::CloudFront::MonitoringSubscription", 1);
        // An alias A record in the given zone, with the fully qualified name ending in a dot,
        // points at the distribution's domain name.
        template.hasResourceProperties("AWS::Route53::RecordSet", Map.of(
                "Name", "app.example.com.",
                "Type", "A",
                "HostedZoneId", "Z123",
                "AliasTarget", Match.objectLike(Map.of("DNSName", Map.of("Fn::GetAtt", List.of(Match.stringLikeRegexp("WebDistribution"), "DomainName"))))));
    }

    @Test
    void skipBuildDeploysTheOutputAsItIs() throws Exception {
        // Prebuilt output in out/, the directory named as the build output below.
        Files.createDirectories(source.resolve("out"));
        Files.writeString(source.resolve("out/index.html"), "<h1>prebuilt</h1>");
        Stack stack = new Stack(new App(), "Stack");
        // The build command would fail, so a successful construction shows it never ran.
        Frontend frontend = new Frontend(stack, "Web", FrontendProps.builder()
                .sourceDirectory(source.toString())
                .buildCommand("exit 1")
                .buildOutputDirectory("out")
                .skipBuild(true)
                .build());

        // Skipping the build leaves no asset, yet the deployment resource still exists.
        assertNull(frontend.getAsset());
        Template.fromStack(stack).resourceCountIs("Custom::CDKBucketDeployment", 1);
    }

    @Test
    void failingBuildFailsSynthWithItsError() {
        Stack stack = new Stack(new App(), "Stack");
        // The command writes to stderr and exits with 3. Construction must throw, carrying that
        // text in its message.
        RuntimeException error = assertThrows(RuntimeException.class, () -> new Frontend(stack, "Web", FrontendProps.builder()
                .sourceDirectory(source.toString())
                .buildCommand("echo 'module not found: react' >&2; exit 3")
                .build()));

        assertTrue(error.getMessage().contains("module not found: react"), error.getMessage());
    }
}
