"""Strands Agents tool that retrieves passages from the agent's Amazon Bedrock knowledge bases.

The agent runtime loads this file as a tool module. It reads:
- the environment variable KNOWLEDGE_BASES_CONFIG: a JSON array of the knowledge bases' runtime
  configurations, each {"name", "description", "knowledgeBaseId", "retrieval"?: {"numberOfResults"?,
  "retrievalFilter"?}, "acl"?: {"metadataKey"?}, "guardrail"?: {"guardrailId", "guardrailVersion"?}};
- the agent state key "user_groups": the caller's groups (a list of strings), which a knowledge base
  with an ACL matches against each result's metadata attribute acl.metadataKey (default "group").
"""

import json
import os

import boto3
from strands import ToolContext, tool

CONFIG_ENV = 'KNOWLEDGE_BASES_CONFIG'
USER_GROUPS_STATE_KEY = 'user_groups'
DEFAULT_ACL_METADATA_KEY = 'group'
DEFAULT_GUARDRAIL_VERSION = 'DRAFT'

_client = None


def bedrock_agent_runtime():
    global _client
    if _client is None:
        _client = boto3.client('bedrock-agent-runtime')
    return _client


def load_configs():
    return json.loads(os.environ.get(CONFIG_ENV) or '[]')


def build_filter(config, user_groups):
    """The retrieval filter of a knowledge base: its own filter AND, with an ACL, the caller's groups."""
    filters = []
    retrieval_filter = (config.get('retrieval') or {}).get('retrievalFilter')
    if retrieval_filter:
        filters.append(retrieval_filter)
    if config.get('acl') is not None:
        key = config['acl'].get('metadataKey') or DEFAULT_ACL_METADATA_KEY
        filters.append({'in': {'key': key, 'value': list(user_groups)}})
    if not filters:
        return None
    if len(filters) == 1:
        return filters[0]
    return {'andAll': filters}


def build_request(config, query, user_groups, number_of_results=None):
    """The Retrieve request for one knowledge base."""
    search = {}
    count = number_of_results or (config.get('retrieval') or {}).get('numberOfResults')
    if count:
        search['numberOfResults'] = int(count)
    retrieval_filter = build_filter(config, user_groups)
    if retrieval_filter:
        search['filter'] = retrieval_filter
    request = {'knowledgeBaseId': config['knowledgeBaseId'], 'retrievalQuery': {'text': query}}
    if search:
        request['retrievalConfiguration'] = {'vectorSearchConfiguration': search}
    guardrail = config.get('guardrail')
    if guardrail:
        request['guardrailConfiguration'] = {
            'guardrailId': guardrail['guardrailId'],
            'guardrailVersion': guardrail.get('guardrailVersion') or DEFAULT_GUARDRAIL_VERSION,
        }
    return request


def source_of(result):
    """URI or URL of the document a result comes from."""
    for location in (result.get('location') or {}).values():
        if isinstance(location, dict):
            for key in ('uri', 'url', 'id'):
                if location.get(key):
                    return location[key]
    return (result.get('metadata') or {}).get('x-amz-bedrock-kb-source-uri')


def format_result(name, result):
    return {
        'knowledgeBase': name,
        'text': (result.get('content') or {}).get('text', ''),
        'source': source_of(result),
        'score': result.get('score'),
        'metadata': result.get('metadata') or {},
    }


def retrieve(query, knowledge_base=None, number_of_results=None, user_groups=()):
    """Passages for the query from the named knowledge base, or from all of them."""
    configs = load_configs()
    if knowledge_base:
        configs = [c for c in configs if c['name'] == knowledge_base]
        if not configs:
            raise ValueError(f'Unknown knowledge base {knowledge_base!r}')
    results = []
    notes = []
    for config in configs:
        if config.get('acl') is not None and not user_groups:
            notes.append(f"{config['name']}: no access without a group")
            continue
        response = bedrock_agent_runtime().retrieve(**build_request(config, query, user_groups, number_of_results))
        if response.get('guardrailAction') == 'INTERVENED':
            notes.append(f"{config['name']}: blocked by the guardrail")
        results.extend(format_result(config['name'], r) for r in response.get('retrievalResults', []))
    output = {'results': results}
    if notes:
        output['notes'] = notes
    return output


@tool(context=True)
def search_knowledge_base(query: str, tool_context: ToolContext, knowledge_base: str | None = None,
                          number_of_results: int | None = None) -> dict:
    """Search the knowledge bases described in the system prompt and return passages with their sources.

    Args:
        query: What to look for, in natural language.
        knowledge_base: Name of the knowledge base to search; all of them when omitted.
        number_of_results: How many passages to return from each knowledge base.
    """
    user_groups = tool_context.agent.state.get(USER_GROUPS_STATE_KEY) or []
    output = retrieve(query, knowledge_base, number_of_results, user_groups)
    return {'status': 'success', 'content': [{'text': json.dumps(output, default=str)}]}
