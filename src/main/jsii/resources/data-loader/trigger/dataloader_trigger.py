"""Custom resource handlers that run the data load on Create and Update and wait for its end.

ResourceProperties: {"Files": JSON list of the processor's inputs, in execution order}.
Environment: STATE_MACHINE_ARN.
"""

import json
import os

import boto3

# Longest error cause passed back to CloudFormation.
MAX_CAUSE = 1000


def on_event(event, _context):
    """Starts an execution on Create and Update; Delete leaves the database as it is."""
    if event['RequestType'] == 'Delete':
        return {}
    files = json.loads(event['ResourceProperties']['Files'])
    execution = boto3.client('stepfunctions').start_execution(
        stateMachineArn=os.environ['STATE_MACHINE_ARN'], input=json.dumps({'files': files}))
    return {'Data': {'ExecutionArn': execution['executionArn']}}


def is_complete(event, _context):
    """Done when the execution succeeded; a failed, timed-out or aborted one fails the resource."""
    if event['RequestType'] == 'Delete':
        return {'IsComplete': True}
    execution = boto3.client('stepfunctions').describe_execution(
        executionArn=event['Data']['ExecutionArn'])
    status = execution['status']
    if status == 'SUCCEEDED':
        return {'IsComplete': True}
    if status in ('RUNNING', 'PENDING_REDRIVE'):
        return {'IsComplete': False}
    cause = execution.get('cause', '')[:MAX_CAUSE]
    raise RuntimeError(f"Data load {status}: {execution.get('error', '')} {cause}".strip())
