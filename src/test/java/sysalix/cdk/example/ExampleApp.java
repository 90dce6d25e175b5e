/*
 * Builds a CDK app with one stack and two Sysalix steps, then chains them into a Step Functions
 * state machine. It synthesizes the app and prints the definition of each state machine resource
 * in the stack's template. Steps must be created in the stack before they are chained, and
 * synthesis must come after the state machine is defined, or the plan would be missing from the
 * template.
 */
package sysalix.cdk.example;

import java.util.List;
import java.util.Map;

import software.amazon.awscdk.App;
import software.amazon.awscdk.services.stepfunctions.DefinitionBody;
import software.amazon.awscdk.services.stepfunctions.StateMachine;
import sysalix.cdk.CfnAction;
import sysalix.cdk.DeploymentPlanStack;
import sysalix.cdk.DiffProps;
import sysalix.cdk.SysalixCdk;
import sysalix.cdk.SysalixCfn;

/**
 * A CDK app with a deployment plan of two steps: it deploys a cdk app, then a CloudFormation
 * stack. It prints the definition of the plan's state machine.
 */
public final class ExampleApp {
    public static void main(final String[] args) {
        final App app = new App();
        final DeploymentPlanStack stack = new DeploymentPlanStack(app, "DeploymentPlan");

        final SysalixCdk service = SysalixCdk.Builder.create(stack, "DeployService")
                .path("service")
                .stacks(List.of("ServiceStack"))
                .diff(DiffProps.builder().enabled(true).build())
                .build();
        final SysalixCfn bucket = SysalixCfn.Builder.create(stack, "DeployBucket")
                .action(CfnAction.DEPLOY)
                .stackName("bucket")
                .template("templates/bucket.yaml")
                .parameters(Map.of("BucketName", "example-bucket"))
                .build();

        // service.next(bucket) runs the bucket step after the service step, so only the bucket
        // state ends the plan.
        StateMachine.Builder.create(stack, "Plan")
                .definitionBody(DefinitionBody.fromChainable(service.next(bucket)))
                .build();

        // The synthesized template is read as nested maps, and the stack is looked up by its name.
        // DefinitionString is printed as whatever object the template holds, not parsed.
        final Map<?, ?> template = (Map<?, ?>) app.synth().getStackByName(stack.getStackName()).getTemplate();
        ((Map<?, ?>) template.get("Resources")).values().stream()
                .map(resource -> (Map<?, ?>) resource)
                .filter(resource -> "AWS::StepFunctions::StateMachine".equals(resource.get("Type")))
                .forEach(resource -> System.out.println(((Map<?, ?>) resource.get("Properties")).get("DefinitionString")));
    }
}
