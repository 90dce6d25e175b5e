/*
 * Synthesizes small apps to check that a deployment plan stack turns chained sysalix tasks into a
 * Step Functions definition, and that the stack can be made with or without stack props. The first
 * test chains two tasks with next and wraps the chain in a state machine. It then synthesizes the
 * app and reads the state machine's DefinitionString back as JSON.
 */
package sysalix.cdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sysalix.cdk.Json.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.services.stepfunctions.Chain;
import software.amazon.awscdk.services.stepfunctions.DefinitionBody;
import software.amazon.awscdk.services.stepfunctions.StateMachine;

class DeploymentPlanStackTest {
    @Test
    void chainedStepsSynthesizeInOrder() {
        final App app = new App();
        final DeploymentPlanStack stack = new DeploymentPlanStack(app, "Plan");
        // The construct ids Service and Bucket become the state names, and path and stackName
        // become each state's Parameters with their first letter upper-cased.
        final SysalixCdk service = SysalixCdk.Builder.create(stack, "Service").path("service").build();
        final SysalixCfn bucket = SysalixCfn.Builder.create(stack, "Bucket").stackName("bucket").build();
        // The chain starts at service and ends at bucket, so its only end state is bucket.
        final Chain plan = service.next(bucket);
        StateMachine.Builder.create(stack, "StateMachine")
                .definitionBody(DefinitionBody.fromChainable(plan))
                .build();

        final Map<?, ?> template = (Map<?, ?>) app.synth().getStackByName("Plan").getTemplate();
        // The state machine is found by its resource Type, because the test does not fix its
        // logical id.
        final Map<?, ?> stateMachine = ((Map<?, ?>) template.get("Resources")).values().stream()
                .map(resource -> (Map<?, ?>) resource)
                .filter(resource -> "AWS::StepFunctions::StateMachine".equals(resource.get("Type")))
                .findFirst().orElseThrow();
        // The cast to String holds only while the definition synthesizes to a literal string.
        // Parsing it lets the comparison ignore key order and whitespace.
        final JsonNode definition = json((String) ((Map<?, ?>) stateMachine.get("Properties")).get("DefinitionString"));

        assertEquals(List.of(bucket), plan.getEndStates());
        // Each Resource ends in the task's type, cdk or cfn; Service points Next to Bucket and
        // Bucket ends the machine.
        assertEquals(json("""
                {"StartAt": "Service", "States": {
                  "Service": {"Type": "Task", "Resource": "arn:aws:states:::sysalix:cdk",
                              "Parameters": {"Path": "service"}, "Next": "Bucket"},
                  "Bucket": {"Type": "Task", "Resource": "arn:aws:states:::sysalix:cfn",
                             "Parameters": {"StackName": "bucket"}, "End": true}}}"""), definition);
    }

    @Test
    void stackIsMadeWithOrWithoutProps() {
        final App app = new App();
        final Stack named = new DeploymentPlanStack(app, "Named", StackProps.builder().stackName("plan").build());
        final Stack plain = new DeploymentPlanStack(app, "Plain");

        assertEquals("plan", named.getStackName());
        // Without props the stack name falls back to the construct id.
        assertEquals("Plain", plain.getStackName());
        assertTrue(Stack.isStack(plain));
    }
}
