/*
 * Tests that the Sysalix task steps turn their builder props into the JSON of a Step Functions
 * Task state. The Resource ARN in that state comes from the step's type, and `Parameters` comes
 * from its props. The tests also check that a missing required value fails in `build()`. Every
 * test builds its steps in the `stack` field.
 */
package sysalix.cdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static sysalix.cdk.Json.json;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;

class SysalixTaskTest {
    /**
     * JUnit creates a new test instance for each test method by default, so each test gets its own
     * stack and the ids "Service" and "Bucket" never collide.
     */
    private final DeploymentPlanStack stack = new DeploymentPlanStack(new App(), "Plan");

    @Test
    void cdkStepRendersItsPropsAsATaskOfTypeCdk() {
        final SysalixCdk step = new SysalixCdk(stack, "Service", SysalixCdkProps.builder()
                .path("service")
                .stacks(List.of("Api"))
                .stackConfiguration(List.of(StackConfigurationProps.builder()
                        .stackName("Api").parameters(Map.of("Stage", "prod")).build()))
                .build());

        assertEquals("cdk", step.getType());
        // Resource is "arn:aws:states::::sysalix:" followed by the type. End is true because
        // nothing is chained after the step. The keys inside each StackConfiguration entry stay
        // camelCase, while the other keys are PascalCase.
        assertEquals(json("""
                {"Type": "Task", "Resource": "arn:aws:states:::sysalix:cdk", "End": true,
                 "Parameters": {"Path": "service", "Stacks": ["Api"],
                                "StackConfiguration": [{"stackName": "Api", "parameters": {"Stage": "prod"}}]}}"""),
                step.toStateJson());
    }

    @Test
    void cdkStepWithoutPathFailsBeforeAnythingIsMade() {
        final NullPointerException error = assertThrows(NullPointerException.class,
                () -> SysalixCdk.Builder.create(stack, "Service").app("app").build());

        assertEquals("path is required", error.getMessage());
        // The construct tree has no "Service" child, so the required-path check runs in build()
        // before the construct is added to the stack.
        assertNull(stack.getNode().tryFindChild("Service"));
    }

    @Test
    void cfnStepRendersItsPropsAsATaskOfTypeCfn() {
        final SysalixCfn step = SysalixCfn.Builder.create(stack, "Bucket")
                .action(CfnAction.DEPLOY)
                .stackName("bucket")
                .tags(Map.of("team", "infra"))
                .build();

        assertEquals("cfn", step.getType());
        assertEquals(json("""
                {"Type": "Task", "Resource": "arn:aws:states:::sysalix:cfn", "End": true,
                 "Parameters": {"Action": "deploy", "StackName": "bucket", "Tags": {"team": "infra"}}}"""),
                step.toStateJson());
        // A step with no props still renders Parameters, as an empty object.
        assertEquals(json("{}"), SysalixCfn.Builder.create(stack, "Empty").build().toStateJson().get("Parameters"));
    }

    @Test
    void typeIsReadAndChangedOnTheRunTimeObject() {
        final SysalixCdk step = SysalixCdk.Builder.create(stack, "Service").path("service").build();

        // The type can change after construction, and toStateJson reads its current value, so
        // "cdk-v2" gives the Resource "...sysalix:cdk-v2".
        step.setType("cdk-v2");
        final ObjectNode state = step.toStateJson();

        assertEquals("cdk-v2", step.getType());
        assertEquals("arn:aws:states:::sysalix:cdk-v2", state.get("Resource").asText());
        // A rejected null keeps the previous type, as the final assertion shows.
        assertEquals("type is required",
                assertThrows(NullPointerException.class, () -> step.setType(null)).getMessage());
        assertEquals("cdk-v2", step.getType());
    }
}
