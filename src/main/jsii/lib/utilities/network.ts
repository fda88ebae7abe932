import * as ec2 from 'aws-cdk-lib/aws-ec2';
import { Construct } from 'constructs';

/**
 * Properties of a Network.
 */
export interface NetworkProps {
  /**
   * Existing vpc, used instead of a new one. This is useful when independent VPCs are used
   * across multiple constructs.
   * @default a new VPC
   */
  readonly existingVpc?: ec2.IVpc;
  /**
   * IP addresses of the new VPC.
   * @default ec2.Vpc's default
   */
  readonly ipAddresses?: ec2.IIpAddresses;
  /**
   * Maximum number of availability zones.
   * @default ec2.Vpc's default
   */
  readonly maxAzs?: number;
  /**
   * NAT provider.
   * @default NAT gateways
   */
  readonly natGatewayProvider?: ec2.NatProvider;
  /**
   * Number of NAT gateways.
   * @default one per availability zone; 0 when not private
   */
  readonly natGateways?: number;
  /**
   * Subnets that hold the NAT gateways.
   * @default the public subnets
   */
  readonly natGatewaySubnets?: ec2.SubnetSelection;
  /**
   * Whether the application runs in private subnets with egress through NAT. When false, the VPC
   * has public subnets only and no NAT.
   * @default true
   */
  readonly private?: boolean;
  /**
   * Subnets of the new VPC.
   * @default public and private-with-egress subnets; public only when not private
   */
  readonly subnetConfiguration?: ec2.SubnetConfiguration[];
  /**
   * Name of the new VPC.
   * @default the construct's path
   */
  readonly vpcName?: string;
}

/**
 * A virtual private cloud for deploying AWS CDK blueprints.
 */
export class Network extends Construct {
  /**
   * A Network on a VPC looked up by the given options.
   */
  public static useExistingVPCFromLookup(scope: Construct, id: string, options: ec2.VpcLookupOptions): Network {
    return new Network(scope, id, { existingVpc: ec2.Vpc.fromLookup(scope, `${id}Lookup`, options) });
  }

  /** The VPC. */
  public readonly vpc: ec2.IVpc;
  private readonly isPrivate: boolean;

  constructor(scope: Construct, id: string, props?: NetworkProps) {
    super(scope, id);
    this.isPrivate = props?.private ?? true;
    this.vpc = props?.existingVpc ?? new ec2.Vpc(this, 'Vpc', {
      ipAddresses: props?.ipAddresses,
      maxAzs: props?.maxAzs,
      natGatewayProvider: props?.natGatewayProvider,
      natGatewaySubnets: props?.natGatewaySubnets,
      vpcName: props?.vpcName,
      natGateways: this.isPrivate ? props?.natGateways : 0,
      subnetConfiguration: props?.subnetConfiguration ?? (this.isPrivate ? undefined : [
        { name: 'Public', subnetType: ec2.SubnetType.PUBLIC },
      ]),
    });
  }

  /**
   * Subnets the application's resources go in: private with egress, or public when the network
   * is not private.
   */
  public applicationSubnetSelection(): ec2.SubnetSelection {
    return { subnetType: this.isPrivate ? ec2.SubnetType.PRIVATE_WITH_EGRESS : ec2.SubnetType.PUBLIC };
  }

  /**
   * An interface endpoint of the service in the application subnets, open on 443 to the peer.
   * @param peer default the VPC's CIDR
   */
  public createServiceEndpoint(id: string, service: ec2.InterfaceVpcEndpointService, peer?: ec2.IPeer): ec2.InterfaceVpcEndpoint {
    const securityGroup = new ec2.SecurityGroup(this, `${id}SecurityGroup`, { vpc: this.vpc, allowAllOutbound: false });
    securityGroup.addIngressRule(peer ?? ec2.Peer.ipv4(this.vpc.vpcCidrBlock), ec2.Port.tcp(443));
    return new ec2.InterfaceVpcEndpoint(this, id, {
      vpc: this.vpc,
      service,
      subnets: this.applicationSubnetSelection(),
      securityGroups: [securityGroup],
    });
  }
}
