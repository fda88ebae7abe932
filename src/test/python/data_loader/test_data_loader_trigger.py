import json
import time

import boto3
import pytest
from moto import mock_aws

from dataloader_trigger import is_complete, on_event

FILES = [{'key': 'schema.sql', 'fileType': 'SQL', 'continueOnError': False},
         {'key': 'data.sql', 'fileType': 'MYSQLDUMP', 'continueOnError': True}]


@pytest.fixture
def state_machine(monkeypatch):
    """Creates a state machine that moto runs, with the given last state, as the load to start."""
    for name in ('AWS_ACCESS_KEY_ID', 'AWS_SECRET_ACCESS_KEY'):
        monkeypatch.setenv(name, 'testing')
    monkeypatch.setenv('AWS_DEFAULT_REGION', 'us-east-1')
    with mock_aws(config={'stepfunctions': {'execute_state_machine': True}}):
        client = boto3.client('stepfunctions')

        def create(state):
            definition = {'StartAt': 'Load', 'States': {'Load': state}}
            arn = client.create_state_machine(
                name=f"loader-{state['Type']}", definition=json.dumps(definition),
                roleArn='arn:aws:iam::123456789012:role/loader')['stateMachineArn']
            monkeypatch.setenv('STATE_MACHINE_ARN', arn)
            return client

        yield create


def wait(event):
    for _ in range(50):
        result = is_complete(event, None)
        if result['IsComplete']:
            return result
        time.sleep(0.1)
    raise AssertionError('the execution did not end')


def test_create_starts_the_load_and_waits_for_its_success(state_machine):
    client = state_machine({'Type': 'Pass', 'End': True})

    started = on_event({'RequestType': 'Create', 'ResourceProperties': {'Files': json.dumps(FILES)}}, None)

    execution = client.describe_execution(executionArn=started['Data']['ExecutionArn'])
    assert json.loads(execution['input']) == {'files': FILES}
    assert wait({'RequestType': 'Create', **started}) == {'IsComplete': True}


def test_update_reruns_the_load_and_its_failure_fails_the_resource(state_machine):
    state_machine({'Type': 'Fail', 'Error': 'RuntimeError', 'Cause': 'Statement 3 failed'})

    started = on_event({'RequestType': 'Update', 'PhysicalResourceId': 'loader',
                        'ResourceProperties': {'Files': json.dumps(FILES)}}, None)

    with pytest.raises(RuntimeError, match='Data load FAILED: RuntimeError Statement 3 failed'):
        wait({'RequestType': 'Update', **started})


def test_delete_runs_nothing(state_machine):
    client = state_machine({'Type': 'Pass', 'End': True})
    event = {'RequestType': 'Delete', 'PhysicalResourceId': 'loader', 'ResourceProperties': {}}

    assert on_event(event, None) == {}
    assert is_complete(event, None) == {'IsComplete': True}
    arn = client.list_state_machines()['stateMachines'][0]['stateMachineArn']
    assert client.list_executions(stateMachineArn=arn)['executions'] == []
