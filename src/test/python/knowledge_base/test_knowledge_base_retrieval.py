import json
import os

import boto3
import pytest
from botocore.stub import Stubber
from strands import Agent
from strands.tools.loader import load_tools_from_file_path

import knowledge_base_retrieval as kbr


@pytest.fixture
def stubber(monkeypatch):
    client = boto3.client('bedrock-agent-runtime', region_name='us-east-1',
                          aws_access_key_id='x', aws_secret_access_key='x')
    monkeypatch.setattr(kbr, '_client', client)
    with Stubber(client) as stub:
        yield stub
        stub.assert_no_pending_responses()


def set_configs(monkeypatch, *configs):
    monkeypatch.setenv(kbr.CONFIG_ENV, json.dumps(list(configs)))


def test_agent_tool_retrieves_with_filter_acl_and_guardrail(monkeypatch, stubber):
    set_configs(monkeypatch, {
        'name': 'policies', 'description': 'Company policies', 'knowledgeBaseId': 'KB1',
        'retrieval': {'numberOfResults': 3, 'retrievalFilter': {'equals': {'key': 'year', 'value': 2024}}},
        'acl': {'metadataKey': 'department'},
        'guardrail': {'guardrailId': 'gr-1'},
    })
    stubber.add_response('retrieve', {
        'retrievalResults': [
            {'content': {'text': 'Leave is 25 days.'}, 'score': 0.9,
             'location': {'type': 'S3', 's3Location': {'uri': 's3://docs/leave.pdf'}},
             'metadata': {'department': 'hr'}},
            {'content': {'text': 'Travel by train.'}, 'score': 0.5,
             'location': {'type': 'WEB', 'webLocation': {'url': 'https://intranet/travel'}}},
        ],
    }, {
        'knowledgeBaseId': 'KB1',
        'retrievalQuery': {'text': 'annual leave'},
        'retrievalConfiguration': {'vectorSearchConfiguration': {
            'numberOfResults': 3,
            'filter': {'andAll': [
                {'equals': {'key': 'year', 'value': 2024}},
                {'in': {'key': 'department', 'value': ['hr', 'legal']}},
            ]},
        }},
        'guardrailConfiguration': {'guardrailId': 'gr-1', 'guardrailVersion': 'DRAFT'},
    })
    path = os.path.join(os.path.dirname(kbr.__file__), 'knowledge_base_retrieval.py')
    assert [t.tool_name for t in load_tools_from_file_path(path)] == ['search_knowledge_base']

    agent = Agent(tools=[kbr.search_knowledge_base])
    agent.state.set('user_groups', ['hr', 'legal'])
    result = agent.tool.search_knowledge_base(query='annual leave')

    assert result['status'] == 'success'
    assert json.loads(result['content'][0]['text']) == {'results': [
        {'knowledgeBase': 'policies', 'text': 'Leave is 25 days.', 'source': 's3://docs/leave.pdf',
         'score': 0.9, 'metadata': {'department': 'hr'}},
        {'knowledgeBase': 'policies', 'text': 'Travel by train.', 'source': 'https://intranet/travel',
         'score': 0.5, 'metadata': {}},
    ]}


@pytest.mark.parametrize('config, count, expected', [
    # ACL alone: the default metadata key, no andAll; the caller's count wins.
    ({'acl': {}, 'retrieval': {'numberOfResults': 3}}, 7,
     {'retrievalConfiguration': {'vectorSearchConfiguration': {
         'numberOfResults': 7, 'filter': {'in': {'key': 'group', 'value': ['hr']}}}}}),
    # Nothing configured: only the id and the query; the guardrail keeps its version.
    ({'guardrail': {'guardrailId': 'gr-2', 'guardrailVersion': '3'}}, None,
     {'guardrailConfiguration': {'guardrailId': 'gr-2', 'guardrailVersion': '3'}}),
])
def test_request_options(monkeypatch, stubber, config, count, expected):
    set_configs(monkeypatch, {'name': 'kb', 'description': 'd', 'knowledgeBaseId': 'KB2', **config})
    stubber.add_response('retrieve', {'retrievalResults': []},
                         {'knowledgeBaseId': 'KB2', 'retrievalQuery': {'text': 'q'}, **expected})
    assert kbr.retrieve('q', 'kb', count, ['hr']) == {'results': []}


def test_acl_without_groups_and_guardrail_intervention(monkeypatch, stubber):
    set_configs(monkeypatch,
                {'name': 'secret', 'description': 'd', 'knowledgeBaseId': 'KB3', 'acl': {'metadataKey': 'team'}},
                {'name': 'open', 'description': 'd', 'knowledgeBaseId': 'KB4', 'guardrail': {'guardrailId': 'g'}})
    # Only the knowledge base without an ACL is searched.
    stubber.add_response('retrieve', {'retrievalResults': [], 'guardrailAction': 'INTERVENED'},
                         {'knowledgeBaseId': 'KB4', 'retrievalQuery': {'text': 'q'},
                          'guardrailConfiguration': {'guardrailId': 'g', 'guardrailVersion': 'DRAFT'}})
    assert kbr.retrieve('q') == {'results': [], 'notes': [
        'secret: no access without a group', 'open: blocked by the guardrail']}
    with pytest.raises(ValueError, match='Unknown knowledge base'):
        kbr.retrieve('q', 'missing')
