import { Stack, StackProps } from 'aws-cdk-lib';
import { Chain, IChainable, INextable, QueryLanguage, State } from 'aws-cdk-lib/aws-stepfunctions';
import { Construct } from 'constructs';

/**
 * Turns props into the keys of a state's Parameters.
 */
export class PropsUtil {
  /**
   * Returns the props with the first letter of each top-level key upper-cased.
   *
   * Values, nested objects and map keys are left as they are.
   */
  public static fixCase(props: any): object {
    const result: { [key: string]: any } = {};
    for (const [key, value] of Object.entries(props)) {
      result[key.charAt(0).toUpperCase() + key.slice(1)] = value;
    }
    return result;
  }
}

/**
 * A deployment step of a state machine, run by the sysalix runner.
 */
export abstract class SysalixTask extends State implements INextable {
  public readonly endStates: INextable[];

  /**
   * The kind of step, part of the state's resource.
   */
  public abstract type: string;

  constructor(scope: Construct, id: string) {
    super(scope, id, {});
    this.endStates = [this];
  }

  /**
   * Continue normal execution with the given state.
   */
  public next(next: IChainable): Chain {
    this.makeNext(next.startState);
    return Chain.sequence(this, next);
  }

  /**
   * Return the Amazon States Language object for this state.
   */
  public toStateJson(_stateMachineQueryLanguage?: QueryLanguage): object {
    return {
      Type: 'Task',
      Resource: 'arn:aws:states:::sysalix:' + this.type,
      Parameters: this.renderProps(),
      ...this.renderNextEnd(),
    };
  }

  /**
   * The Parameters of the state.
   */
  protected abstract renderProps(): object;
}

/**
 * Whether to perform `cdk diff` on a deployment.
 */
export interface DiffProps {
  readonly enabled: boolean;
}

/**
 * Stack names and configuration parameters.
 */
export interface StackConfigurationProps {
  readonly stackName: string;
  readonly parameters?: { [key: string]: string };
}

/**
 * Runner config for cdk.
 */
export interface SysalixCdkProps {
  /** The path to the directory where the cdk code is. */
  readonly path: string;
  /** The cdk app. */
  readonly app?: string;
  /** Override the default build command. */
  readonly buildCommands?: string;
  /** List of file paths. */
  readonly buildExclude?: string[];
  /** The cdk context. */
  readonly context?: { [key: string]: string };
  /** Specify if the action should perform `cdk diff` on your deployment. */
  readonly diff?: DiffProps;
  /** Specify environment variables that should be set when the deployments app is synthesized. */
  readonly environment?: { [key: string]: string };
  /** Specify if the "force" flag should be used on "cdk deploy". */
  readonly force?: boolean;
  /** The ARNs for an SNS topic that CloudFormation will notify with stack related events. */
  readonly notificationArns?: string[];
  /** List of relative file paths to plugins. */
  readonly plugins?: string[];
  /** Custom role that CloudFormation will assume during deployment. */
  readonly roleArn?: string;
  /** The runner where build and synth will execute. */
  readonly runner?: string;
  /** Stack names and configuration parameters. */
  readonly stackConfiguration?: StackConfigurationProps[];
  /** Use this property to select individual stacks. */
  readonly stacks?: string[];
}

/**
 * A step that deploys a cdk app.
 */
export class SysalixCdk extends SysalixTask {
  public type = 'cdk';

  constructor(scope: Construct, id: string, private readonly props: SysalixCdkProps) {
    super(scope, id);
  }

  protected renderProps(): object {
    return PropsUtil.fixCase(this.props);
  }
}

/**
 * Deploy or delete a stack.
 */
export enum CfnAction {
  DEPLOY = 'deploy',
  DELETE = 'delete',
}

/**
 * Runner config for CloudFormation.
 */
export interface SysalixCfnProps {
  /** Specify deploy or delete stack. */
  readonly action?: CfnAction;
  /** The config file to be used by CloudFormation. */
  readonly configFile?: string;
  /** Specifies if the stack should have termination protection. */
  readonly enableTerminationProtection?: boolean;
  /** Custom role that will be used when executing actions. */
  readonly executionRoleArn?: string;
  /** The output path of the stack. */
  readonly outputPath?: string;
  /** Parameters to use during deployment. */
  readonly parameters?: { [key: string]: string };
  /** The region the stack will be deployed to. */
  readonly region?: string;
  /** The name CloudFormation will give the stack. */
  readonly stackName?: string;
  /** Custom role CloudFormation should assume during deployment. */
  readonly stackRoleArn?: string;
  /** Tags to be added to the stack. */
  readonly tags?: { [key: string]: string };
  /** The template path. */
  readonly template?: string;
  /** A map of values to be replaced in the CloudFormation templates. */
  readonly variables?: { [key: string]: string };
}

/**
 * A step that deploys or deletes a CloudFormation stack.
 */
export class SysalixCfn extends SysalixTask {
  public type = 'cfn';

  constructor(scope: Construct, id: string, private readonly props: SysalixCfnProps) {
    super(scope, id);
  }

  protected renderProps(): object {
    return PropsUtil.fixCase(this.props);
  }
}

/**
 * The stack that holds a deployment plan.
 */
export class DeploymentPlanStack extends Stack {
  constructor(scope: Construct, id: string, props?: StackProps) {
    super(scope, id, props);
  }
}

/**
 * A deployment plan.
 */
export interface DeploymentPlanProps {
  readonly definition: IChainable;
}

/**
 * The configuration for an sysalix cdk project.
 */
export interface Project {
  /** The path to the root of the project. */
  readonly path: string;
  readonly buildDir?: string;
  /** The path to the template used in the cdk project. */
  readonly template?: string;
}

/**
 * Interface for distribution sources.
 */
export interface DistributionSource {
  /** The name of the distribution source. */
  readonly name: string;
}

/**
 * The configuration for an Ec2 instance.
 */
export interface Ec2Configuration {
  /** The type of the instance that will be launched. */
  readonly instanceType: string;
  /** The ami used when launching the instance. */
  readonly ami?: string;
  /** The name of the IAM instance profile of the instance. */
  readonly instanceProfileName?: string;
}

export interface RunnerConfiguration {
  readonly idleTimeToLive?: number;
  readonly jobTimeout?: number;
  readonly logLevel?: string;
  readonly maxConcurrentJobs?: number;
}
