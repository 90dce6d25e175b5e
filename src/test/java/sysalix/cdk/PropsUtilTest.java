/*
 * Checks PropsUtil.fixCase, which turns a props struct or a plain map into a JSON tree, and checks
 * that struct builders reject a missing required field. The expected trees show that only
 * top-level keys get an upper-case first letter, while keys nested in Context, Diff or
 * StackConfiguration keep their case. Fields left unset do not appear in the output at all. Every
 * comparison is made between parsed trees from Json.json.
 */
package sysalix.cdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static sysalix.cdk.Json.json;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class PropsUtilTest {
    @Test
    void fixCaseUpperCasesTopLevelKeysOnly() {
        final SysalixCdkProps props = SysalixCdkProps.builder()
                .path("service")
                .buildCommands("npm run build")
                .context(Map.of("someKey", "someValue"))
                .diff(DiffProps.builder().enabled(false).build())
                .build();

        // Only the outer keys change, so buildCommands becomes BuildCommands while someKey and
        // enabled stay as they are.
        assertEquals(json("""
                {"Path": "service", "BuildCommands": "npm run build",
                 "Context": {"someKey": "someValue"}, "Diff": {"enabled": false}}"""), PropsUtil.fixCase(props));
        // A plain map takes the same path as a struct: path becomes Path and nested becomes
        // Nested, but innerKey inside stays lower-case.
        assertEquals(json("""
                {"Path": "x", "Nested": {"innerKey": "value"}}"""),
                PropsUtil.fixCase(Map.of("path", "x", "nested", Map.of("innerKey", "value"))));
    }

    @Test
    void everyStructCrossesToTheRunTimeSideByValue() {
        // Every struct type is run with its fields set, so a field that did not serialize would be
        // missing from the expected tree.
        assertEquals(json("""
                {"Path": ".", "BuildDir": "cdk.out", "Template": "template.yaml"}"""),
                PropsUtil.fixCase(Project.builder().path(".").buildDir("cdk.out").template("template.yaml").build()));
        assertEquals(json("""
                {"Name": "github"}"""), PropsUtil.fixCase(DistributionSource.builder().name("github").build()));
        assertEquals(json("""
                {"InstanceType": "t3.micro", "Ami": "ami-1", "InstanceProfileName": "runner"}"""),
                PropsUtil.fixCase(Ec2Configuration.builder()
                        .instanceType("t3.micro").ami("ami-1").instanceProfileName("runner").build()));
        // Numbers keep their JSON kind: 600 stays an integer and 1.5 stays a decimal.
        assertEquals(json("""
                {"IdleTimeToLive": 600, "JobTimeout": 1.5, "LogLevel": "INFO", "MaxConcurrentJobs": 2}"""),
                PropsUtil.fixCase(RunnerConfiguration.builder()
                        .idleTimeToLive(600).jobTimeout(1.5).logLevel("INFO").maxConcurrentJobs(2).build()));
        assertEquals(json("""
                {"StackName": "Api", "Parameters": {"Stage": "prod"}}"""),
                PropsUtil.fixCase(StackConfigurationProps.builder()
                        .stackName("Api").parameters(Map.of("Stage", "prod")).build()));
        // StackConfiguration is a list of structs, and its items keep the lower-case key
        // stackName, so nested keys are left alone inside arrays too.
        assertEquals(json("""
                {"Path": "service", "App": "npx ts-node app.ts", "BuildCommands": "npm ci",
                 "BuildExclude": ["node_modules"], "Context": {"env": "prod"}, "Diff": {"enabled": true},
                 "Environment": {"CI": "1"}, "Force": true, "NotificationArns": ["arn:topic"],
                 "Plugins": ["plugin.js"], "RoleArn": "arn:role", "Runner": "ec2",
                 "StackConfiguration": [{"stackName": "Api"}], "Stacks": ["Api"]}"""),
                PropsUtil.fixCase(SysalixCdkProps.builder()
                        .path("service").app("npx ts-node app.ts").buildCommands("npm ci")
                        .buildExclude(List.of("node_modules")).context(Map.of("env", "prod"))
                        .diff(DiffProps.builder().enabled(true).build()).environment(Map.of("CI", "1"))
                        .force(true).notificationArns(List.of("arn:topic")).plugins(List.of("plugin.js"))
                        .roleArn("arn:role").runner("ec2")
                        .stackConfiguration(List.of(StackConfigurationProps.builder().stackName("Api").build()))
                        .stacks(List.of("Api")).build()));
        // CfnAction.DELETE is expected as the lower-case string delete, not the Java constant
        // name.
        assertEquals(json("""
                {"Action": "delete", "ConfigFile": "config.json", "EnableTerminationProtection": true,
                 "ExecutionRoleArn": "arn:exec", "OutputPath": "out", "Parameters": {"Size": "1"},
                 "Region": "eu-west-1", "StackName": "bucket", "StackRoleArn": "arn:stack",
                 "Tags": {"team": "infra"}, "Template": "bucket.yaml", "Variables": {"name": "b"}}"""),
                PropsUtil.fixCase(SysalixCfnProps.builder()
                        .action(CfnAction.DELETE).configFile("config.json").enableTerminationProtection(true)
                        .executionRoleArn("arn:exec").outputPath("out").parameters(Map.of("Size", "1"))
                        .region("eu-west-1").stackName("bucket").stackRoleArn("arn:stack")
                        .tags(Map.of("team", "infra")).template("bucket.yaml").variables(Map.of("name", "b"))
                        .build()));
    }

    @Test
    void aStructWithoutItsRequiredFieldFailsAtBuild() {
        // Each builder throws from build when its required field is unset, even when other fields
        // such as ami, app or parameters are set.
        assertRequired("path", () -> Project.builder().build());
        assertRequired("name", () -> DistributionSource.builder().build());
        assertRequired("instanceType", () -> Ec2Configuration.builder().ami("ami-1").build());
        assertRequired("enabled", () -> DiffProps.builder().build());
        assertRequired("definition", () -> DeploymentPlanProps.builder().build());
        assertRequired("stackName", () -> StackConfigurationProps.builder().parameters(Map.of()).build());
        assertRequired("path", () -> SysalixCdkProps.builder().app("app").build());
    }

    private static void assertRequired(final String field, final Executable build) {
        // The message must be exactly the field name plus " is required", the text
        // StackConfigurationProps passes to Objects.requireNonNull for stackName.
        assertEquals(field + " is required", assertThrows(NullPointerException.class, build).getMessage());
    }
}
