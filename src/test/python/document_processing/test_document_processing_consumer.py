import json

import boto3
import pytest
from moto import mock_aws

import docproc_sqs_consumer as consumer


def s3_event(key, bucket="docs"):
    return json.dumps({"Records": [{
        "eventName": "ObjectCreated:Put",
        "s3": {"bucket": {"name": bucket}, "object": {"key": key, "size": 10}},
    }]})


@pytest.fixture
def state_machine(monkeypatch):
    with mock_aws():
        monkeypatch.setattr(consumer, "_sfn", None)
        sfn = boto3.client("stepfunctions")
        arn = sfn.create_state_machine(
            name="docs", definition=json.dumps({"StartAt": "P", "States": {"P": {"Type": "Pass", "End": True}}}),
            roleArn="arn:aws:iam::123456789012:role/sfn",
        )["stateMachineArn"]
        monkeypatch.setenv("STATE_MACHINE_ARN", arn)
        yield sfn, arn


def test_s3_event_starts_execution_with_standard_input(state_machine):
    sfn, arn = state_machine
    event = {"Records": [
        {"messageId": "m1", "body": s3_event("raw/my+invoice%282024%29.pdf")},
        {"messageId": "m2", "body": s3_event("raw/my+invoice%282024%29.pdf")},
    ]}

    assert consumer.handler(event, None) == {"batchItemFailures": []}

    executions = sfn.list_executions(stateMachineArn=arn)["executions"]
    inputs = [json.loads(sfn.describe_execution(executionArn=e["executionArn"])["input"]) for e in executions]
    assert len(inputs) == 2
    for execution_input in inputs:
        assert execution_input["content"] == {"bucket": "docs", "key": "raw/my invoice(2024).pdf"}
        assert execution_input["contentType"] == "application/pdf"
        assert execution_input["documentId"].startswith("my-invoice-2024-")
    assert inputs[0]["documentId"] != inputs[1]["documentId"]
    assert {e["name"] for e in executions} == {i["documentId"] for i in inputs}


def test_test_event_is_skipped_and_failed_message_is_reported(state_machine, monkeypatch):
    sfn, arn = state_machine
    test_event = json.dumps({"Service": "Amazon S3", "Event": "s3:TestEvent", "Bucket": "docs"})
    assert consumer.handler({"Records": [{"messageId": "t", "body": test_event}]}, None) == {"batchItemFailures": []}
    assert sfn.list_executions(stateMachineArn=arn)["executions"] == []

    monkeypatch.setenv("STATE_MACHINE_ARN", arn.replace(":docs", ":missing"))
    event = {"Records": [{"messageId": "bad", "body": s3_event("raw/a.pdf")}, {"messageId": "t", "body": test_event}]}
    assert consumer.handler(event, None) == {"batchItemFailures": [{"itemIdentifier": "bad"}]}
